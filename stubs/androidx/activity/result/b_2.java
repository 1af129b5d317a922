/* Stand-in for androidx's ActivityResult under its shrunk name: the result code and the intent in c. */
package androidx.activity.result;

import android.content.Intent;

public final class b_2 {
    public final int b;
    public final Intent c;

    public b_2(int resultCode, Intent data) {
        this.b = resultCode;
        this.c = data;
    }

    public int getResultCode() {
        return b;
    }

    public Intent getData() {
        return c;
    }
}
