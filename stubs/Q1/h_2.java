// Stand-in for the transport event builder: the fields the event store reads back, and f() to build.
package Q1;

import java.util.Map;

public class h_2 {
    public String a;
    public String b;
    public Integer c;
    public Integer d;
    public long f;
    public long g;
    public Map h;
    public byte[] i;
    public byte[] j;
    private n_2 payload;

    public h_2(int kind) {
    }

    public void m(n_2 payload) {
        this.payload = payload;
    }

    public i_2 f() {
        i_2 event = new i_2();
        event.a = a;
        event.b = c;
        event.c = payload;
        event.d = f;
        event.e = g;
        event.f = h;
        event.g = d;
        event.h = b;
        event.i = i;
        event.j = j;
        return event;
    }
}
