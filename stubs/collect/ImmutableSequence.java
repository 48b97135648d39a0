// Stand-in for an immutable list factory: a list over the first count array elements.
package collect;

public final class ImmutableSequence {
    public static ArraySequence fromArray(int count, Object[] items) {
        return new ArraySequence(items, count);
    }
}
