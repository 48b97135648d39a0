// Stand-in for the event store's limits: maximum database bytes a, largest inline payload e.
package X1;

public class a_2 {
    public static final a_2 f = new a_2(10L * 1024 * 1024, 80 * 1024);

    public final long a;
    public final int e;

    public a_2(long maxStorageBytes, int maxInlineBytes) {
        this.a = maxStorageBytes;
        this.e = maxInlineBytes;
    }
}
