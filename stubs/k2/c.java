/* Stand-in for Play services' failure listener under its shrunk name. */
package k2;

public interface c {
    void o(Exception exception);
}
