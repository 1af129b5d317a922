package com.jaltara.firme

import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.credentials.ClearCredentialStateException
import android.credentials.ClearCredentialStateRequest
import android.credentials.Credential
import android.credentials.CredentialManager
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.Bundle
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import app.zenladex.GoogleSignInBridge
import auth.AuthorizationClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.Executor

/** The system CredentialManager, which never answers under Robolectric: a test answers for it. */
@Implements(CredentialManager::class)
class ShadowCredentialManager {
    companion object {
        val requests = ArrayList<GetCredentialRequest>()
        val answers = ArrayList<((OutcomeReceiver<GetCredentialResponse, GetCredentialException>) -> Unit) -> Unit>()
        val clears = ArrayList<OutcomeReceiver<Void, ClearCredentialStateException>>()
    }

    @Implementation
    fun getCredential(context: Context, request: GetCredentialRequest, signal: CancellationSignal?, executor: Executor,
                      callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>) {
        requests.add(request)
        answers.add { answer -> executor.execute { answer(callback) } }
    }

    @Implementation
    fun clearCredentialState(request: ClearCredentialStateRequest, signal: CancellationSignal?, executor: Executor,
                             callback: OutcomeReceiver<Void, ClearCredentialStateException>) {
        clears.add(callback)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowCredentialManager::class])
class GoogleSignInTest {
    private val activity = start()
    private val bridge = bridge(activity)
    private val ana = "ana@example.com"

    @Before
    fun reset() {
        ShadowCredentialManager.requests.clear()
        ShadowCredentialManager.answers.clear()
        ShadowCredentialManager.clears.clear()
    }

    /** What the page's window.onGoogleResult got last. */
    private fun result(): JSONObject {
        ShadowLooper.idleMainLooper()
        return JSONObject(shadowOf(activity.webView).lastEvaluatedJavascript.substringAfter("window.onGoogleResult(").dropLast(1))
    }

    private fun consent(resultCode: Int, data: Intent?) =
        shadowOf(activity).callOnActivityResult(shadowOf(activity).lastIntentSenderRequest.requestCode, resultCode, data)

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.nanoTime() + 5_000_000_000
        while (!done() && System.nanoTime() < deadline) Thread.sleep(10)
    }

    @Test
    fun signInAsksTheSystemForAGoogleIdTokenAndTellsThePage() {
        bridge.googleSignIn("signin", "server-id")
        ShadowLooper.idleMainLooper()
        val option = ShadowCredentialManager.requests.single().credentialOptions.single()
        assertEquals(GoogleSignInBridge.TYPE_GOOGLE_ID_TOKEN, option.type)
        assertEquals("server-id", option.credentialRetrievalData.getString(GoogleSignInBridge.KEY_SERVER_CLIENT_ID))

        val data = Bundle().apply {
            putString(GoogleSignInBridge.KEY_ID_TOKEN, "jwt")
            putString(GoogleSignInBridge.KEY_ID, ana)
        }
        ShadowCredentialManager.answers.single().invoke { it.onResult(GetCredentialResponse(Credential(GoogleSignInBridge.TYPE_GOOGLE_ID_TOKEN, data))) }
        val ok = result()
        assertEquals("signin", ok.getString("id"))
        assertEquals(true, ok.getBoolean("ok"))
        assertEquals("jwt", ok.getString("token"))
        assertEquals(ana, ok.getString("email"))

        for ((type, word) in listOf(GetCredentialException.TYPE_USER_CANCELED to "cancelado", GetCredentialException.TYPE_NO_CREDENTIAL to "servicios")) {
            bridge.googleSignIn("signin", "server-id")
            ShadowLooper.idleMainLooper()
            ShadowCredentialManager.answers.last().invoke { it.onError(GetCredentialException(type, "no")) }
            val error = result()
            assertFalse(error.getBoolean("ok"))
            assertEquals(word, error.getString("error"))
        }
    }

    @Test
    fun tokenAsksForConsentThenAnswersAtOnce() {
        bridge.googleToken("t1", ana, "email")
        val request = shadowOf(activity).lastIntentSenderRequest
        assertEquals(AuthorizationClient.ACTION_CONSENT, shadowOf(activity).nextStartedActivity.action)
        consent(Activity.RESULT_OK, Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, ana).putExtra(AccountManager.KEY_AUTHTOKEN, "tok-1"))
        val ok = result()
        assertEquals("t1", ok.getString("id"))
        assertEquals("tok-1", ok.getString("token"))
        assertEquals(ana, ok.getString("email"))
        assertEquals("email", ok.getString("scopes"))

        bridge.googleToken("t2", ana, "email")
        assertSame(request, shadowOf(activity).lastIntentSenderRequest)
        assertEquals("t2", result().getString("id"))
        assertEquals("tok-1", result().getString("token"))
    }

    @Test
    fun consentThatGivesNoTokenIsAnError() {
        val answers = listOf(
            null to "cancelado",
            Intent() to "cancelado",
            Intent().putExtra(AuthorizationClient.EXTRA_STATUS, 7) to "permiso"
        )
        for ((data, word) in answers) {
            bridge.googleToken("t", "bea@example.com", "email")
            consent(Activity.RESULT_CANCELED, data)
            assertEquals(word, result().getString("error"))
        }
        shadowOf(activity).setThrowIntentSenderException(true)
        bridge.googleToken("t", "bea@example.com", "email")
        assertEquals("servicios", result().getString("error"))
    }

    @Test
    fun clearTokenAndSignOutForgetTheToken() {
        val cleo = "cleo@example.com"
        for (clear in listOf<(String) -> Unit>({ bridge.googleClearToken(it) }, { bridge.googleSignOut(it) })) {
            bridge.googleToken("t", cleo, "email")
            consent(Activity.RESULT_OK, Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, cleo).putExtra(AccountManager.KEY_AUTHTOKEN, "abc"))
            val asked = shadowOf(activity).lastIntentSenderRequest
            clear("abc")
            waitFor { bridge.googleToken("t", cleo, "email"); shadowOf(activity).lastIntentSenderRequest !== asked }
            assertNotSame(asked, shadowOf(activity).lastIntentSenderRequest)
        }
        assertEquals(1, ShadowCredentialManager.clears.size)
    }
}
