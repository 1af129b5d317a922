/*
 * Abstract subtype of AbstractCredential with no members of its own.
 */
package credential.provider;

public abstract class CredentialData extends AbstractCredential {
}
