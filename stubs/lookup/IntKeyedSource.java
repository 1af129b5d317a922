package lookup;

/** Stand-in for a library's int-keyed lookup. */
public interface IntKeyedSource {
    Object valueFor(int key);
}
