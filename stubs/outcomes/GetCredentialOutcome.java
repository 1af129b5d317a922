/* Stand-in for Play services' get-credential response type. */
package outcomes;

public final class GetCredentialOutcome {
}
