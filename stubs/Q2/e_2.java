// Stand-in for a Play services app-set-ID client part: only the members this project uses.
package Q2;

public abstract class e_2 {
    public Object A;
    public Object B;

    /** Looks the app set ID up itself. */
    public abstract f3.i_2 f();
}
