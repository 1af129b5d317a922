package provider

import android.content.Context
import android.credentials.CredentialManager
import android.credentials.GetCredentialException
import android.credentials.GetCredentialResponse
import android.os.Bundle
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import credential.provider.ClearCredentialRequest
import credential.provider.ClearCredentialStateCallback
import credential.provider.CredentialBuilders
import credential.provider.CredentialCallback
import credential.provider.CredentialHandler
import credential.provider.CredentialOptionBase
import credential.provider.CredentialOptionsRequest
import credential.provider.CredentialRequestWrapper
import credential.provider.WrappedCredential
import java.util.concurrent.Executor

/** The provider on the system's CredentialManager (API 34+). */
class FrameworkCredentialProvider(context: Context) : CredentialHandler {

    private val manager: CredentialManager? = context.getSystemService(CredentialManager::class.java)

    override fun isAvailableOnDevice() = manager != null

    /** Each option goes to the system as a Google ID option; the answer comes back as a CredentialRequestWrapper. */
    override fun onGetCredential(
        context: Context,
        request: CredentialOptionsRequest,
        cancellationSignal: CancellationSignal,
        executor: Executor,
        callback: CredentialCallback
    ) {
        val builder = CredentialBuilders.newGetRequestBuilder(Bundle())
        for (option in request.credentialOptions) {
            option as CredentialOptionBase
            CredentialBuilders.addCredentialOption(builder, CredentialBuilders.buildGoogleIdOption(option.requestData, option.candidateData).build())
        }
        manager!!.getCredential(context, builder.build(), cancellationSignal, executor,
            object : OutcomeReceiver<GetCredentialResponse, GetCredentialException> {
                override fun onResult(response: GetCredentialResponse) =
                    callback.onResult(CredentialRequestWrapper(WrappedCredential(response.credential.type, response.credential.data)))

                override fun onError(error: GetCredentialException) = callback.onError(error)
            })
    }

    /** The system's answer goes to ClearCredentialStateCallback. */
    override fun onClearCredential(
        request: ClearCredentialRequest,
        cancellationSignal: CancellationSignal,
        executor: Executor,
        callback: CredentialCallback
    ) {
        manager!!.clearCredentialState(CredentialBuilders.buildClearRequest(Bundle()), cancellationSignal, executor, ClearCredentialStateCallback())
    }
}
