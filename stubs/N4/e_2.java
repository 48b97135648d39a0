// Stand-in for an in-app messaging display listener owner: only the members this project uses.
package N4;

public class e_2 {
    public g_2 G;
}
