package d0;

/** Stand-in for the clear-credential request type that the dispatchers carry. */
public final class a_2 {
}
