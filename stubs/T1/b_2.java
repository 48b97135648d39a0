// Stand-in for the transport's global metrics: the storage figures.
package T1;

public class b_2 {
    public final f_2 a;

    public b_2(f_2 storage) {
        this.a = storage;
    }
}
