/* Stand-in for a library's function interface. */
package functions;

public interface Transform {
    Object apply(Object input);
}
