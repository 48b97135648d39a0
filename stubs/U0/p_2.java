// Stand-in for the listener that marks a future's work as no longer needed.
package U0;

import java.util.concurrent.atomic.AtomicBoolean;

public class p_2 implements Runnable {
    private final AtomicBoolean ran;

    public p_2(AtomicBoolean ran, int kind) {
        this.ran = ran;
    }

    @Override
    public void run() {
        ran.set(true);
    }
}
