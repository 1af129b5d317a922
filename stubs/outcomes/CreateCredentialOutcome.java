package outcomes;

/** Stand-in for Play services' create-credential response type. */
public final class CreateCredentialOutcome {
}
