package androidx.activity.result;

/** Stand-in for androidx's ActivityResultCallback under its shrunk name: d() takes the parsed result. */
public interface c {
    void d(Object result);
}
