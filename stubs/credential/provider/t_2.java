/* Stand-in for the get-credential request type that the dispatchers carry. */
package credential.provider;

public final class t_2 {
}
