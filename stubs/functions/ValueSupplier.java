/* Stand-in for a library's supplier interface. */
package functions;

public interface ValueSupplier {
    Object get();
}
