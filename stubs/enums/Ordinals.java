// Stand-in for the helper that turns a numbered constant (counted from 1) into its position (from 0).
package enums;

public class Ordinals {

    public static int ordinal(int value) {
        return value - 1;
    }
}
