// Stand-in for the consent SDK's form error: code a and message b.
package S3;

public class d_2 {
    public final int a;
    public final String b;

    public d_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
