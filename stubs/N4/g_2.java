// Stand-in for the in-app messaging display: the message on show in I, its callbacks in J.
package N4;

public class g_2 {
    public Message I;
    public Object J;

    public static class Message {
        public Metadata b;
    }

    public static class Metadata {
        /** The campaign id. */
        public Object B;
    }
}
