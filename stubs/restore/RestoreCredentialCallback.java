/* Stand-in for the restore-credential controller's callback type. */
package restore;

public final class RestoreCredentialCallback {
}
