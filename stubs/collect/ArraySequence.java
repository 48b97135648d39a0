// Stand-in for an immutable list over an array.
package collect;

public final class ArraySequence {
    private final Object[] items;
    private final int size;

    public ArraySequence(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }

    public int size() {
        return size;
    }

    public Object get(int index) {
        return items[index];
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public SequenceIterator listIterator(int start) {
        return new SequenceIterator(this, start);
    }
}
