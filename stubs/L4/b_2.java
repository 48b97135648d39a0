// Stand-in for an in-app messaging event message: its name and value, as bytes.
package L4;

import java.nio.charset.StandardCharsets;

public class b_2 {
    public String name;
    public Object value;

    public static void t(b_2 event, D_2 value) {
        event.value = value;
    }

    public static void s(b_2 event, l_2 value) {
        event.value = value;
    }

    /** The event as bytes. */
    public byte[] c() {
        return (name + ":" + value).getBytes(StandardCharsets.UTF_8);
    }
}
