/*
 * Runs one of three UI actions picked by the action code: 0 opens a share chooser for the text, 1
 * clears a sign-in token and stored credential state, and any other code copies the text to the
 * clipboard. It is a Runnable, so the caller decides which thread runs it.
 */
package app.zenladex

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.CancellationSignal
import com.jaltara.hyper.R
import credential.provider.ClearCredentialRequest
import errors.ClearCredentialFallback
import provider.CredentialProviderFactory

class ActionRunnable(val host:JsBridge,val text:String?,val action:Int):Runnable {

    override fun run(){when(action){0->{
        val intent=Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,text)
        val activity=host.activity
        // If no app can take the share intent, the error is silently ignored.
        try {activity.startActivity(Intent.createChooser(intent,activity.getString(R.string.share_title)))}
        catch(e: ActivityNotFoundException){}
    }
        1->{
            val signIn=host.activity.nativeBridge
            val token=text
            // A null or empty token skips only the background token task; credential state is
            // still cleared below.
            if (token != null && token.isNotEmpty()) {
                // Runs on its own thread so clearing the token does not block the thread running
                // this action.
                Thread(ClearTokenTask(signIn, 16, token)).start()
            }
            // Clears the stored credential state through the best available provider
            val activity=signIn.activity
            val request=ClearCredentialRequest()
            val signal=CancellationSignal()
            val executor=signIn.executor()
            val callback=ClearStateLogCallback(10)
            val provider=CredentialProviderFactory.findProvider(CredentialProviderFactory(activity, 2), "androidx.credentials.TYPE_CLEAR_CREDENTIAL_STATE")
            if (provider == null) {
                ClearCredentialFallback()
            } else {
                provider.onClearCredential(request, signal, executor, callback)
            }
        }
        else->{(host.activity.getSystemService("clipboard") as ClipboardManager?)?.setPrimaryClip(ClipData.newPlainText("Hyper",text))}
    }

    }}
