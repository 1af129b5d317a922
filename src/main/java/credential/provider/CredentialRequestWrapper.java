/*
 * Holds one WrappedCredential in a final field set at construction.
 */
package credential.provider;

public final class CredentialRequestWrapper {

    final public WrappedCredential request;

    public CredentialRequestWrapper(
            WrappedCredential request
    ) {
        this.request = request;
    }
}
