// Stand-in for the ads SDK's service holder: C is the instance, c its utilities.
package i2;

public class j {
    public static final j C = new j();

    public final m2.O_2 c = new m2.O_2();
}
