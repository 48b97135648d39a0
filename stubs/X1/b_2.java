// Stand-in for a stored transport event with its row id and context.
package X1;

public class b_2 {
    public final long a;
    public final Q1.j b;
    public final Q1.i_2 c;

    public b_2(long id, Q1.j context, Q1.i_2 event) {
        this.a = id;
        this.b = context;
        this.c = event;
    }
}
