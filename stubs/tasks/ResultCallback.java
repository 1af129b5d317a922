/* Stand-in for Google Play services' task success listener. */
package tasks;

public interface ResultCallback<T> {
    void onResult(T result);
}
