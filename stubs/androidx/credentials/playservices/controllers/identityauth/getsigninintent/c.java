/* Stand-in for a type that this controller's dispatcher carries. */
package androidx.credentials.playservices.controllers.identityauth.getsigninintent;

public final class c {
}
