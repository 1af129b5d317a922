package callbacks;

/** Stand-in for a library's result listener. */
public interface ResultCallback {
    void onResult(Object result);
}
