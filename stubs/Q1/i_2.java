// Stand-in for a stored transport event: the fields the event store writes.
package Q1;

import java.util.Map;

public class i_2 {
    public String a;
    public Integer b;
    public n_2 c;
    public long d;
    public long e;
    public Map<String, String> f;
    public Integer g;
    public String h;
    public byte[] i;
    public byte[] j;
}
