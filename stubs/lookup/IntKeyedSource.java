/* Stand-in for a library's int-keyed lookup. */
package lookup;

public interface IntKeyedSource {
    Object valueFor(int key);
}
