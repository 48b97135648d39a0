/*
 * Logs task outcomes: onFailure prints differently for kinds 1, 2 and any other kind, and
 * onComplete logs task.g() whatever the kind.
 */
package app.ui;

import android.util.Log;

public final class RateFlowListener implements f3.d_2, f3.e_2{
    public final int kind;

    public RateFlowListener(int kind) {
        this.kind = kind;
    }
    /**
     * Both accessors return constants and ignore kind.
     */
    public boolean isDismissed(){
        return false;
    }

    public int getStep(){
        return 1;
    }

    @Override
    public void onFailure(Exception exception) {
        int kind = this.kind;
        switch (kind) {
            case 1: {
                Log.i("Rate Flow", "Fail");
                exception.printStackTrace();
                return;
            }
            case 2: {
                System.out.println("checkUpdate" + exception.getMessage());
                return;
            }
            default: {
                exception.printStackTrace();
                Log.d("Rate Request", "Fail");
                return;
            }
        }
    }

    @Override
    public void onComplete(f3.i_2 task) {
        Log.i("Rate Flow", "Result: " + task.g());
    }

}
