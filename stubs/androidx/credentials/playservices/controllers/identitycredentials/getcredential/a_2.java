package androidx.credentials.playservices.controllers.identitycredentials.getcredential;

/** Stand-in for a type that this controller's dispatcher carries. */
public final class a_2 {
}
