// Stand-in for the Play services API exception: only the members this project uses.
package D2;

public class d_2 extends Exception {
    /** The status the call failed with; z.z is its code. */
    public Status z;

    public static class Status {
        public int z;
    }
}
