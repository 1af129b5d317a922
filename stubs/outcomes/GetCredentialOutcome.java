package outcomes;

/** Stand-in for Play services' get-credential response type. */
public final class GetCredentialOutcome {
}
