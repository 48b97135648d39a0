// Stand-in for the event store's function role: apply works on a database or a cursor.
package X1;

public interface h_2 {
    Object apply(Object input);
}
