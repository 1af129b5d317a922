/* Stand-in for a type that this controller's dispatcher carries. */
package androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential;

public final class a_2 {
}
