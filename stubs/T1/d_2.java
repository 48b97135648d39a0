// Stand-in for a count of dropped transport events with its reason.
package T1;

public class d_2 {
    public final long a;
    public final c_2 b;

    public d_2(long count, c_2 reason) {
        this.a = count;
        this.b = reason;
    }
}
