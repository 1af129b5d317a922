package tasks;

/** Stand-in for Google Play services' task success listener. */
public interface ResultCallback<T> {
    void onResult(T result);
}
