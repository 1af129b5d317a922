/* Stand-in for Kotlin's two-argument function type. */
package functions;

public interface BinaryFunction {
    Object invoke(Object receiver, Object p1);
}
