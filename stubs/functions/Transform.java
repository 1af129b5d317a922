package functions;

/** Stand-in for a library's function interface. */
public interface Transform {
    Object apply(Object input);
}
