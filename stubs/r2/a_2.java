package r2;

/** Stand-in for a library's supplier interface under its shrunk name: the dispatchers' a(). */
public interface a_2 {
    Object a();
}
