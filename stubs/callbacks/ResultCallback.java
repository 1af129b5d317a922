/* Stand-in for a library's result listener. */
package callbacks;

public interface ResultCallback {
    void onResult(Object result);
}
