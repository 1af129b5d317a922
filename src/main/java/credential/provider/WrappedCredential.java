package credential.provider;

import android.os.Bundle;

/**
 * The credential a response carries: its type and its data.
 */
public final class WrappedCredential extends AbstractCredential {

    public final String type;

    public final Bundle data;

    public WrappedCredential(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }
}
