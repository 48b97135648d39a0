// Stand-in for the event store's size figures: current and maximum bytes.
package T1;

public class f_2 {
    public final long a;
    public final long b;

    public f_2(long currentBytes, long maxBytes) {
        this.a = currentBytes;
        this.b = maxBytes;
    }
}
