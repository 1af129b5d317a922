/*
 * Password credential request whose constructors chain down to CredentialRequest. With no argument
 * an empty bundle is used, and with only a bundle the platform password credential type is filled
 * in.
 */
package credential.provider;

import android.os.Bundle;

public final class PasswordCredentialData extends CredentialRequest {

    public PasswordCredentialData(
            String type,
            Bundle data
    ) {
        super(type, data);
    }

    public PasswordCredentialData(
            Bundle data
    ) {
        this(
                "android.credentials.TYPE_PASSWORD_CREDENTIAL",
                data
        );
    }

    public PasswordCredentialData() {
        this(
                new Bundle()
        );
    }
}
