// Stand-in for the task that computes a future's value once, unless it is no longer needed.
package U0;

import java.util.concurrent.atomic.AtomicBoolean;

public class q_2 implements Runnable {
    private final AtomicBoolean ran;
    private final w.h_2 completer;
    private final k6.a_2 block;

    public q_2(AtomicBoolean ran, w.h_2 completer, k6.a_2 block, int kind) {
        this.ran = ran;
        this.completer = completer;
        this.block = block;
    }

    @Override
    public void run() {
        if (!ran.getAndSet(true)) {
            completer.a(block.a());
        }
    }
}
