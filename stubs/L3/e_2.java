// Stand-in for the app-update flow's result receiver: the flow's result code finishes the task.
package L3;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class e_2 extends ResultReceiver {
    private final f3.j completer;

    public e_2(Handler handler, f3.j completer, int kind) {
        super(handler);
        this.completer = completer;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        completer.d(resultCode);
    }
}
