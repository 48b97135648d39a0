// Stand-in for the app-update install error: carries the error code.
package D2;

public class k_2 extends Exception {
    public final int a;

    public k_2(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.a = errorCode;
    }
}
