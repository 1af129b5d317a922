/*
 * Lets JavaScript in a WebView reach the phone: each annotated method turns the page's string
 * arguments into typed values and posts a task carrying them to the activity's UI thread via
 * runOnUiThread. Bad input is dropped silently and nothing is reported back to the page. vibrate
 * calls RestAlerts directly instead, and googleClearToken runs its task on a new background
 * thread.
 */
package app.zenladex;

import android.graphics.Color;
import android.webkit.JavascriptInterface;

import com.jaltara.firme.MainActivity;

public final class JsBridge {

    public final MainActivity activity;

    public JsBridge(MainActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void vibrate(String pattern) {
        long[] vals;
        if (pattern == null) {
            vals = new long[]{40};
        } else {
            // Comma-separated milliseconds: " 100, abc, 9000" gives [100, 0, 5000] after clamping,
            // and negative values become 0.
            String[] parts = pattern.split(",");
            vals = new long[parts.length];
            int count = 0;
            for (String p : parts) {
                try {
                    // El índice avanza aunque el valor no sea numérico (queda en 0)
                    // Acotar a 5 segundos
                    vals[count++] = Math.max(0, Math.min(5000, Long.parseLong(p.trim())));
                } catch (NumberFormatException ignored) {}
            }
            // Zero only when split returns no parts, as for ",,", because trailing empty strings
            // are dropped; the pattern then falls back to one 40 ms pulse, as for null.
            if (count == 0) {
                vals = new long[]{40};
            } else {
                long[] trimmed = new long[count];
                System.arraycopy(vals, 0, trimmed, 0, count);
                vals = trimmed;
            }
        }
        RestAlerts.vibrate(activity, vals, false);
    }

    @JavascriptInterface
    public void scheduleRest(String endMsStr, String soundFlag, String vibrateFlag) {
        long endMs;
        // A null or non-numeric end time throws here, including trim on null, and the call returns
        // without scheduling anything.
        try {
            endMs = Long.parseLong(endMsStr.trim());
        } catch (Exception e) {
            return;
        }
        activity.runOnUiThread(new StartRestTask(this, endMs, soundFlag, vibrateFlag));
    }

    @JavascriptInterface
    public void cancelRest() {
        activity.runOnUiThread(new RestTask(9, this));
    }

    @JavascriptInterface
    public void setBars(String statusHex, String navHex) {
        int status, nav;
        // Both colours must parse before anything is posted, so a bad navHex also leaves the
        // status bar unchanged.
        try {
            status = Color.parseColor(statusHex);
            nav = Color.parseColor(navHex);
        } catch (Exception e) {
            return;
        }
        activity.runOnUiThread(new ActivityCallTask(this, status, nav));
    }

    @JavascriptInterface
    public void keepScreenOn(boolean on) {
        activity.runOnUiThread(new KeepScreenOnTask(this, on));
    }

    @JavascriptInterface
    public void share(String text) {
        activity.runOnUiThread(new ActionRunnable(this, text, 0));
    }

    @JavascriptInterface
    public void googleSignIn(String clientId, String serverClientId) {
        activity.runOnUiThread(new SignInTask(this, clientId, serverClientId, 2));
    }

    @JavascriptInterface
    public void googleSignOut(String requestId) {
        activity.runOnUiThread(new ActionRunnable(this, requestId, 1));
    }

    @JavascriptInterface
    public void googleToken(String requestId, String email, String scopes) {
        activity.runOnUiThread(new PendingFileAction(this, requestId, email, scopes, 1));
    }

    @JavascriptInterface
    public void googleClearToken(String token) {
        // Null or empty tokens are ignored; otherwise the task runs on its own new thread rather
        // than the UI thread.
        if (token != null && !token.isEmpty()) {
            new Thread(new ClearTokenTask(activity.nativeBridge, 16, token)).start();
        }
    }

    @JavascriptInterface
    public void saveFile(String filename, String mime, String base64) {
        // The arguments reach the task in a different order than they arrive: base64 first,
        // filename last.
        activity.runOnUiThread(new PendingFileAction(this, base64, mime, filename, 0));
    }
    @JavascriptInterface public void copy(String text) {
        activity.runOnUiThread(new ActionRunnable(this, text, 2));
    }
}
