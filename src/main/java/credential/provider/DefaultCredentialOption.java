package credential.provider;

import android.os.Bundle;

import java.util.Collections;

public abstract class DefaultCredentialOption extends CredentialOptionBase {

    /**
     * Gives the base empty request data, candidate data and types.
     */
    protected DefaultCredentialOption() {

        super(
                new Bundle(),
                new Bundle(),
                Collections.emptySet()
        );
    }
}
