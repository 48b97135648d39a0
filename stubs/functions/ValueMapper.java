// Stand-in for a reactive library's mapping function.
package functions;

public interface ValueMapper {
    Object apply(Object value);
}
