// Stand-in for the Play services app-set-ID client: only the members this project uses.
package N2;

public class a_2 {
    public Object B;
}
