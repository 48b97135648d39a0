// Stand-in for the crash reporter's core: o.a runs its background jobs, here at once.
package p4;

public final class r_2 {
    public final Workers o = new Workers();

    public static final class Workers {
        public final Worker a = new Worker();
    }

    public static final class Worker {
        public void a(Runnable job) {
            job.run();
        }
    }
}
