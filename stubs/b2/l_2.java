// Stand-in for the ads SDK's ad error: b is its message.
package b2;

public class l_2 {
    public final String b;

    public l_2(String b) {
        this.b = b;
    }
}
