// Stand-in for a Firebase app: its name b and persistence key d().
package a4;

public class f_2 {
    public String b;

    /** Checks the app is still in use; an app here is never deleted. */
    public void a() {
    }

    public String d() {
        return b;
    }
}
