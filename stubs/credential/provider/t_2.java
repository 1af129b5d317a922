package credential.provider;

/** Stand-in for the get-credential request type that the dispatchers carry. */
public final class t_2 {
}
