/* Stand-in for a library's one-argument function under its shrunk name: the dispatchers' b(Object). */
package r2;

public interface l_2 {
    Object b(Object obj);
}
