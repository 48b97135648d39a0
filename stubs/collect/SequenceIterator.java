// Stand-in for an iterator over an immutable list.
package collect;

public final class SequenceIterator {
    private final ArraySequence list;
    private int next;

    public SequenceIterator(ArraySequence list, int start) {
        this.list = list;
        this.next = start;
    }

    public boolean hasNext() {
        return next < list.size();
    }

    public Object next() {
        return list.get(next++);
    }
}
