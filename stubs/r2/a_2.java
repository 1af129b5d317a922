/* Stand-in for a library's supplier interface under its shrunk name: the dispatchers' a(). */
package r2;

public interface a_2 {
    Object a();
}
