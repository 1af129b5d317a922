/* Stand-in for androidx's ActivityResultCallback under its shrunk name: d() takes the parsed result. */
package androidx.activity.result;

public interface c {
    void d(Object result);
}
