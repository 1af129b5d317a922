/*
 * Stand-in for the credential callback under the name the dispatchers use;
 * credential.provider.CredentialCallback extends it.
 */
package d0;

public interface k_2 {
    void onResult(Object result);

    void onError(Object error);
}
