// Stand-in for a listenable future role: listeners run when it finishes.
package w;

import java.util.concurrent.Executor;

public interface g_2 {
    void addListener(Runnable listener, Executor executor);
}
