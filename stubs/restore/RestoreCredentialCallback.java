package restore;

/** Stand-in for the restore-credential controller's callback type. */
public final class RestoreCredentialCallback {
}
