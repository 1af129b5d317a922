/* Stand-in for the clear-credential request type that the dispatchers carry. */
package d0;

public final class a_2 {
}
