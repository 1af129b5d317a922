package credential.provider;

public abstract class DefaultCredentialOption extends CredentialOptionBase {

    /**
     * Gives the base no request data, candidate data or types.
     */
    protected DefaultCredentialOption() {

        super(
                null,
                null,
                null
        );
    }
}
