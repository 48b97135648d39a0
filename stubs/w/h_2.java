// Stand-in for a future's completer: c is the future, a sets its value.
package w;

public class h_2 {
    public g_2 c;
    public Object value;

    public boolean a(Object result) {
        value = result;
        return true;
    }
}
