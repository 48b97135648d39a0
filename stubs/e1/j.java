// Stand-in for the client-metrics builder: window z, per-source drops A, global metrics B, namespace C.
package e1;

import java.util.ArrayList;

public class j {
    public Object z;
    public Object A = new ArrayList();
    public Object B;
    public Object C;
}
