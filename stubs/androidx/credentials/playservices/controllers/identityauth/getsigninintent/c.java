package androidx.credentials.playservices.controllers.identityauth.getsigninintent;

/** Stand-in for a type that this controller's dispatcher carries. */
public final class c {
}
