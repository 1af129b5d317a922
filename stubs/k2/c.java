package k2;

/** Stand-in for Play services' failure listener under its shrunk name. */
public interface c {
    void o(Exception exception);
}
