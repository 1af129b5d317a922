package credential.provider;

/**
 * Asks the providers to clear the stored credential state; it carries nothing.
 */
public final class ClearCredentialRequest {
}
