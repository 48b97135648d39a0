/*
 * Routes an S3.d_2 result by kind. Kind 0 hands it to a ConsentCallback target. Any other kind
 * treats the target as a MainActivity and shows the b field of a non-null result as a short toast.
 */
package app.ui;

import android.widget.Toast;

import org.norritro.noip.MainActivity;

public final class CallbackDispatcher {

    public final int kind;
    public final Object target;

    /**
     * The target must match the kind, because dispatch casts it without checking.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind= kind;
        this.target = target;
    }

    public final void dispatch(S3.d_2 error) {
        Object target = this.target;
        switch (kind) {
            case 0: ((ConsentCallback) target).onConsentUpdated(error)
            ; break;
            default: {
                boolean adEnabled = MainActivity.adEnabled;
                final MainActivity activity = (MainActivity) target;

                if (error != null) {
                    Toast.makeText(activity, error.b, Toast.LENGTH_SHORT).show();
                }
                return;

            }

        }
    }
}
