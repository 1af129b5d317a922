/*
 * Public key credential request that always uses the androidx public key type and passes the
 * candidate bundle to CredentialRequest. The constructor then throws IllegalArgumentException when
 * the JSON string is empty or does not parse as an object. A null string throws
 * NullPointerException, and the JSON itself is not kept.
 */
package credential.provider;

import android.os.Bundle;

import org.json.JSONObject;

public final class PublicKeyCredentialData extends CredentialRequest {

    public PublicKeyCredentialData(
            String registrationResponseJson,
            Bundle candidateQueryData
    ) {

        super(
                "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL",
                candidateQueryData
        );

        if (registrationResponseJson.length() == 0 ||
                !isValidJsonObject(
                        registrationResponseJson
                )
        ) {

            throw new IllegalArgumentException(
                    "registrationResponseJson must not be empty, and must be a valid JSON"
            );
        }
    }

    /**
     * Any parser exception counts as invalid; for example "[]" fails because it is an array, not
     * an object.
     */
    private static boolean isValidJsonObject(
            String json
    ) {

        try {

            new JSONObject(json);

            return true;

        } catch (Exception ignored) {

            return false;
        }
    }
}
