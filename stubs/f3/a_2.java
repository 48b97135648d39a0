// Stand-in for the Play tasks cancellation source: a holds the source of the task it acts on.
package f3;

public class a_2 {
    public final j a = new j();
}
