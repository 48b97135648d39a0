// Stand-in for window insets: only the top inset is read here.
package viewcompat;

public class Insets {
    public int top;
}
