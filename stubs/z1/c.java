package z1;

/** Stand-in for a Play services response type that the dispatchers carry. */
public final class c {
}
