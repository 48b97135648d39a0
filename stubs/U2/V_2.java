// Stand-in for the consent SDK's consent information: only the members this project uses.
package U2;

public class V_2 {
    /** Lock for g. */
    public final Object e = new Object();
    /** A consent form request is running. */
    public boolean g;
}
