// Stand-in for the Play tasks completion listener role; a real task's completion is handed on as i_2.
package f3;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface e_2 extends OnCompleteListener {
    void onComplete(i_2 task);

    @Override
    default void onComplete(Task task) {
        p_2 finished = new p_2();
        finished.done = true;
        finished.d = task.isCanceled();
        finished.failure = task.getException();
        finished.result = task.isSuccessful() ? task.getResult() : null;
        onComplete(finished);
    }
}
