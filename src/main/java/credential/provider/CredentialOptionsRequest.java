/*
 * Wraps a list of credential options and rejects an empty list with IllegalArgumentException; a
 * null list throws NullPointerException. With two or more entries the list is iterated as
 * CredentialOptionBase, so any other element type throws ClassCastException during construction.
 */
package credential.provider;

import java.util.List;

public final class CredentialOptionsRequest {

    public final List credentialOptions;

    public CredentialOptionsRequest(
            List credentialOptions
    ) {

        this.credentialOptions = credentialOptions;

        if (credentialOptions.isEmpty()) {

            throw new IllegalArgumentException("credentialOptions should not be empty");
        }

        if (credentialOptions.size() > 1) {

            // Each entry is cast to CredentialOptionBase while iterating
            if (!credentialOptions.isEmpty()) {

                for (final CredentialOptionBase option : (List<CredentialOptionBase>) credentialOptions) {
                }
            }

            for (final CredentialOptionBase option : (List<CredentialOptionBase>) this.credentialOptions) {
            }
        }

    }
}
