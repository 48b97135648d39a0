// Stand-in for the obfuscated AlertDialog parameters: title (e), message (g), cancelable (l).
package i;

public final class b_2 {
    public CharSequence e;
    public CharSequence g;
    public boolean l = true;
}
