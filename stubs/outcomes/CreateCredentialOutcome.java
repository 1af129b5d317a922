/* Stand-in for Play services' create-credential response type. */
package outcomes;

public final class CreateCredentialOutcome {
}
