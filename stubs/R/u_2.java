// Stand-in for AndroidX core's window insets controller: the view in B, the platform controller in C.
package R;

import android.view.View;
import android.view.WindowInsetsController;

public class u_2 {
    public View B;
    public WindowInsetsController C;

    public u_2(View view, int kind) {
        this.B = view;
    }
}
