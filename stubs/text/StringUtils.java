// Stand-in for a string helper: joins two strings around a separator.
package text;

public class StringUtils {

    public static String joinWithSeparator(String first, String separator, String second) {
        return first + separator + second;
    }
}
