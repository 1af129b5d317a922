/* Stand-in for a Play services response type that the dispatchers carry. */
package z1;

public final class c {
}
