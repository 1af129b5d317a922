/*
 * Abstract option passing request data, candidate data and types unchanged to
 * CredentialOptionBase, which adds its shared entries to both bundles.
 */
package credential.provider;

import android.os.Bundle;

import java.util.Set;

public abstract class BundledCredentialOption extends CredentialOptionBase {

    public BundledCredentialOption(
            Bundle requestData,
            Bundle candidateData,
            Set types
    ) {

        super(
                requestData,
                candidateData,
                types
        );
    }
}
