/*
 * Base for credential options that keeps the request bundle, the candidate bundle and the type
 * set. The constructor writes the auto-select flag and the priority value 2000 into both bundles.
 */
package credential.provider;

import android.os.Bundle;

import java.util.Set;

public abstract class CredentialOptionBase {

    public final Bundle requestData;

    public final Bundle candidateData;

    public final Set types;

    public CredentialOptionBase(
            Bundle requestData,
            Bundle candidateData,
            Set types
    ) {

        this.requestData = requestData;

        this.candidateData = candidateData;

        this.types = types;

        // Writes go into the caller's own bundles, so a null bundle throws NullPointerException
        // and same-keyed values are overwritten.
        requestData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", true);

        candidateData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", true);

        requestData.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 2000);

        candidateData.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 2000);
    }

}
