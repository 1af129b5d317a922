/*
 * Thin static wrappers over the platform android.credentials builders. A caller creates a
 * GetCredentialRequest builder from a bundle, builds options such as the Google ID token option
 * from request and candidate bundles, and adds them one at a time. Clear requests are likewise
 * built straight from a bundle.
 */
package credential.provider;

import android.credentials.ClearCredentialStateRequest;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;
import android.os.Bundle;

public abstract class CredentialBuilders {

    public static ClearCredentialStateRequest buildClearRequest(Bundle bundle)
    {
        return new ClearCredentialStateRequest(bundle);
    }

    /**
     * Returns the same builder, so the call can be chained.
     */
    public static CredentialOption.Builder setSystemProviderRequired(CredentialOption.Builder builder)
    {
        return builder.setIsSystemProviderRequired(true);
    }

    public static CredentialOption.Builder buildGoogleIdOption(
            Bundle request,
            Bundle candidate
    )
    {

            // The first bundle is the credential retrieval data and the second the candidate query
            // data, both tied to the Google ID token credential type.
            return new CredentialOption.Builder(
                    "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL",
                    request,
                    candidate
            );

    }

    public static GetCredentialRequest.Builder newGetRequestBuilder(Bundle data)
    {
        return new GetCredentialRequest.Builder(data);
    }


    public static void addCredentialOption(GetCredentialRequest.Builder builder, CredentialOption option)
    {
        builder.addCredentialOption(option);
    }

    public static void noOpFirst()
    {
    }

    public static void noOpSecond()
    {
    }

    public static void noOpThird()
    {
    }
}
