/*
 * Callback receiving either an untyped result or an untyped error object.
 */
package credential.provider;

public interface CredentialCallback {

    void onResult(Object result);

    void onError(Object error);
}
