package functions;

/** Stand-in for Kotlin's two-argument function type. */
public interface BinaryFunction {
    Object invoke(Object receiver, Object p1);
}
