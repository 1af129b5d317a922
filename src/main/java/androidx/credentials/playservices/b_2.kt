/*
 * Routes one callback object to many credential handlers: the integer b picks a handler and c is
 * cast to whatever type that branch expects. onResult and apply both switch on b, so the b given
 * at construction must match the interface the caller invokes. invoke ignores b and treats c as a
 * list of delimiters to find in text. onActivityResult also ignores b: it finishes the sign-in
 * request held by the bridge in c and reports the outcome to the web side.
 */
package androidx.credentials.playservices

import app.zenladex.GoogleSignInBridge
import app.util.Pair
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController

import apierrors.ApiError
import callbacks.ResultCallback
import functions.Transform
import lookup.IntKeyedSource
import options.ClientOptions
import outcomes.CreateCredentialOutcome
import outcomes.GetCredentialOutcome
import ranges.IntSpan
import ranges.IntStepRange
import restore.RestoreCredentialCallback
import signin.SignInHelper
import text.TextSearch

/**
 * Callback that forwards its input to one of several handlers, chosen by [b].
 */
class b_2(
    @JvmField val b: Int,
    @JvmField val c: Any?
) : ResultCallback,
    Transform,
    androidx.activity.result.ActivityResultCallback<Any?>,
    Function2<Any?, Any?, Any?> {

    /**
     * Codes 0, 1, 2, 4, 8, 12 and 13 have their own branch. Every other value, including codes
     * meant for apply such as 3, reaches the restore-credential branch and throws
     * ClassCastException unless c really is a RestoreCredentialCallback.
     */
    override fun onResult(input: Any?) = when (b) {
        0 -> CredentialProviderPlayServicesImpl.`$r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8`(
            c as m_2,
            input
        )
        1 -> CredentialProviderPlayServicesImpl.`$r8$lambda$NQbSk4pvJcM237tlhW3qXRMIF0Y`(
            c as d_2,
            input
        )
        2 -> CredentialProviderPlayServicesImpl.`$r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc`(
            c as i_2,
            input
        )
        // Classes named a_2 exist in several controller packages, so the package path in each cast
        // decides which type c must be.
        4 -> CredentialProviderBeginSignInController.`$r8$lambda$rKFuAgjwxDGa2qW9qjtGgxWEPEE`(
            c as androidx.credentials.playservices.controllers.identityauth.beginsignin.a_2,
            input
        )
        8 -> CredentialProviderGetSignInIntentController.`$r8$lambda$atnaNB8sJHcW55eNKpGyQV_aUBE`(
            c as androidx.credentials.playservices.controllers.identityauth.getsigninintent.c,
            input
        )
        12 -> GetCredentialController.`$r8$lambda$VpJuJ2CUiiSK4UYrH3k6NDY1DmI`(
            c as androidx.credentials.playservices.controllers.identitycredentials.getcredential.a_2,
            input
        )
        13 -> CredentialProviderGetDigitalCredentialController.`$r8$lambda$nSVfv0HxhuRGFIDYxCIM1v0SQMk`(
            c as androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.a_2,
            input
        )
        else -> CredentialProviderGetRestoreCredentialController.`$r8$lambda$LBZnVkbW_B8CRzdw0L5Xdm213kE`(
            c as RestoreCredentialCallback,
            input
        )
    }

    /**
     * Only codes 3, 5, 6, 7, 9, 10 and 11 are matched here. Codes 3 and 7 expect a
     * GetCredentialOutcome input and the others a CreateCredentialOutcome; a wrong type throws
     * before any handler runs. Any other code reads c as an IntKeyedSource and input as an Int
     * key.
     */
    override fun apply(input: Any?): Any? = when (b) {
        3 -> CredentialProviderBeginSignInController.`$r8$lambda$n7aSE3U_rjxKeAFoZqoUaZPIb7o`(
            c as CredentialProviderBeginSignInController,
            input as GetCredentialOutcome
        )
        5 -> CredentialProviderCreatePasswordController.`$r8$lambda$ZDcjyBeBdr5__IwZB_yDEoQsuUU`(
            c as CredentialProviderCreatePasswordController,
            input as CreateCredentialOutcome
        )
        6 -> CredentialProviderCreatePublicKeyCredentialController
            .`$r8$lambda$hFe_9y1VyKDgbIJEMfGGnLnEIuE`(
                c as CredentialProviderCreatePublicKeyCredentialController,
                input as CreateCredentialOutcome
            )
        7 -> CredentialProviderGetSignInIntentController.`$r8$lambda$jsxFV4hfKXuy2KU6J4DRhMGwtcM`(
            c as CredentialProviderGetSignInIntentController,
            input as GetCredentialOutcome
        )
        9 -> CreateDigitalCredentialController.`$r8$lambda$NdEOl_joMLAMc5d7oW9mmtxBZxM`(
            c as CreateDigitalCredentialController,
            input as CreateCredentialOutcome
        )
        10 -> CreatePasswordCredentialController.`$r8$lambda$WH6ECyYb6jc96HjwWqEpztpN57k`(
            c as CreatePasswordCredentialController,
            input as CreateCredentialOutcome
        )
        11 -> CreatePublicKeyCredentialController.`$r8$lambda$TIoKY2xikd5hwSIbqw_Kayv1nqw`(
            c as CreatePublicKeyCredentialController,
            input as CreateCredentialOutcome
        )
        else -> (c as IntKeyedSource).valueFor(input as Int)
    }

    // Finds the first delimiter at or after the start index and returns its index and length.
    override fun invoke(receiver: Any?, p1: Any?): Any? {
        // The receiver is the text and p1 is the start index; the result is null when no delimiter
        // is found.
        val delimiters = c as List<String>
        val input = receiver as CharSequence
        val startIndex = p1 as Int

        // With exactly one delimiter, a single indexOf from startIndex replaces the per-index
        // scan. For input "a,b", delimiter "," and start 0, it finds index 1 and returns (1, 1).
        if (delimiters.size == 1) {
            val size = delimiters.size
            if (size == 0) {
                throw NoSuchElementException("List is empty.")
            }
            if (size != 1) {
                throw IllegalArgumentException("List has more than one element.")
            }
            val delimiter = delimiters[0]
            val indexOfDelimiter: kotlin.Int = TextSearch.indexOf(input, delimiter, startIndex, false)
            val singleDelimiterPair: Pair<kotlin.Int, kotlin.String>? =
                if (indexOfDelimiter >= 0) Pair(indexOfDelimiter, delimiter) else null
            if (singleDelimiterPair != null) {
                return Pair(singleDelimiterPair.first, singleDelimiterPair.second.length)
            }
            return null
        }

        // A negative start is clamped to 0 before the scan, so a start of -5 behaves like 0.
        val startBound: Int = java.lang.Math.max(startIndex, 0)
        val endBound: Int = input.length
        val indexRange: IntStepRange = IntSpan(startBound, endBound, 1)

        // The loops below visit each index from startBound through this last value, checking that
        // last index before they stop.
        val lastIndex: Int = indexRange.last

        // When the start lies past the span's last index, no scan runs and the result is null.
        val pairResult: Pair<kotlin.Int, kotlin.String>? = if (startBound <= lastIndex) {
            var currentIndex: kotlin.Int = startBound
            var foundPair: Pair<kotlin.Int, kotlin.String>? = null

            if (input is kotlin.String) {
                while (true) {
                    var matchingDelimiter: kotlin.String? = null
                    // At each index the delimiters are tried in list order and the first match
                    // wins, so a lower index beats list order. With ["a", "ab"] on "xab" from 0,
                    // index 0 fails and index 1 returns (1, 1), because "a" is listed first.
                    for (delimiter in delimiters) {
                        if (TextSearch.regionMatches(delimiter, input as kotlin.String, currentIndex, delimiter.length, false)) {
                            matchingDelimiter = delimiter
                            break
                        }
                    }

                    if (matchingDelimiter != null) {
                        foundPair = Pair(currentIndex, matchingDelimiter)
                        break
                    }

                    if (currentIndex == lastIndex) break
                    currentIndex++
                }
            } else {
                while (true) {
                    var matchingDelimiter: kotlin.String? = null
                    for (delimiter in delimiters) {
                        if (TextSearch.regionMatchesSequence(delimiter, input, currentIndex, delimiter.length, false)) {
                            matchingDelimiter = delimiter
                            break
                        }
                    }

                    if (matchingDelimiter != null) {
                        foundPair = Pair(currentIndex, matchingDelimiter)
                        break
                    }

                    if (currentIndex == lastIndex) break
                    currentIndex++
                }
            }
            foundPair
        } else {
            null
        }

        // Only the delimiter's length goes back to the caller, not the string itself; a null
        // search result stays null.
        return pairResult?.let { match ->
            Pair(match.first, match.second.length)
        }
    }

    /**
     * Expects c to be a GoogleSignInBridge and input an ActivityResult.
     */
    override fun onActivityResult(input: Any?) {
        val bridge = c as GoogleSignInBridge
        val result = input as androidx.activity.result.ActivityResult
        val intent = result.data
        // Email and scopes are read before the id is cleared because the success path sends them
        // along with the id.
        val pendingId = bridge.pendingId
        val pendingEmail = bridge.pendingEmail
        val pendingScopes = bridge.pendingScopes
        // Clearing the id before any reply means a request is answered at most once. A later
        // result that finds no pending id returns at the next line and sends nothing.
        bridge.pendingId = null
        if (pendingId == null) return
        // A result with no data intent is reported as the "cancelado" failure, with no token,
        // email or scopes.
        if (intent == null) {
            bridge.sendResultToWeb(pendingId, false, "cancelado", null, null, null)
            return
        }
        try {
            // The credential is read from the returned intent through a SignInHelper built with
            // default ClientOptions; its token is what the success path sends.
            val token = SignInHelper(bridge.activity, ClientOptions()).credentialFromIntent(intent).token
            // A credential without a token is reported as "permiso".
            if (token == null) {
                bridge.sendResultToWeb(pendingId, false, "permiso", null, null, null)
                return
            }
            bridge.sendResultToWeb(pendingId, true, null, token, pendingEmail, pendingScopes)
        } catch (e: ApiError) {
            // Status code 16 is reported as "cancelado" and any other ApiError code as "permiso";
            // neither failure carries a token or account details.
            val code = e.status.code
            bridge.sendResultToWeb(pendingId, false, if (code == 16) "cancelado" else "permiso", null, null, null)
        }
    }
}
