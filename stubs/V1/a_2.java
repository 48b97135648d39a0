// Stand-in for the transport's uploader: its scheduler a and event store d.
package V1;

public class a_2 {
    public Scheduler a;
    public X1.j d;

    public interface Scheduler {
        /** Schedules an upload for the context. */
        void a(Q1.j context, int attempt, boolean force);
    }
}
