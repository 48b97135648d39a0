// Stand-in for the transport priority mapping: a priority as the number stored in the database.
package a2;

public final class a_2 {
    public static int a(N1.d_2 priority) {
        return priority.ordinal();
    }
}
