/*
 * Abstract subtype of AbstractCredential that declares no members of its own.
 */
package credential.provider;

public abstract class CredentialBase extends AbstractCredential {
}
