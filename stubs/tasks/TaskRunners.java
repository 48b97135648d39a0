// Stand-in for the library's task executors: only the main-thread one.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskRunners {
    public static final Executor MAIN = new Handler(Looper.getMainLooper())::post;
}
