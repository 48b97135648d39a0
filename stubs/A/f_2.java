// Stand-in for an obfuscated string helper: g joins a string and a value, as "+" does.
package A;

public final class f_2 {
    public static String g(String text, Object value) {
        return text + value;
    }
}
