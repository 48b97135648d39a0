// Stand-in for the transport payload encoding: its name is a.
package N1;

public class c_2 {
    public final String a;

    public c_2(String name) {
        this.a = name;
    }
}
