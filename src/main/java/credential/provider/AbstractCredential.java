package credential.provider;

/**
 * Base of the credential types.
 */
public abstract class AbstractCredential {
}
