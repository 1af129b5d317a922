package credential.provider;

/**
 * Results and errors are untyped, so implementers must cast them.
 */
public interface CredentialCallback extends d0.k_2 {

    void onResult(Object result);

    void onError(Object error);
}
