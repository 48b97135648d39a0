// Stand-in for a stream created from a source callback; publish() shares it.
package stream;

public class CreatedStream {
    public final Object source;

    public CreatedStream(Object source) {
        this.source = source;
    }

    public SharedStream publish() {
        return new SharedStream(source);
    }
}
