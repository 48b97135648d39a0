/*
 * Holds the home screen's buttons and count texts, found elsewhere and passed in; nothing here
 * reads or changes them.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

/** The home screen's views (layout fragment_add_user). */
public final class FragmentAddUserBinding {
    public final Button buttonClearIp;
    public final Button buttonUpdate;
    public final Button buttonAddUser;
    public final Button buttonDeleteUser;
    public final ImageButton buttonNoipLog;
    public final TextView domainCountText;
    public final TextView updatingCountText;

    /**
     * Only assigns the passed views to final fields, so each field is fixed for the binding's life
     * and is null only when the caller passed null.
     */
    public FragmentAddUserBinding(View root, Button buttonClearIp, Button buttonUpdate, Button buttonAddUser,
            Button buttonDeleteUser, FrameLayout adContainer, ImageButton buttonNoipLog,
            TextView domainCountText, TextView updatingCountText) {
        this.buttonClearIp = buttonClearIp;
        this.buttonUpdate = buttonUpdate;
        this.buttonAddUser = buttonAddUser;
        this.buttonDeleteUser = buttonDeleteUser;
        this.buttonNoipLog = buttonNoipLog;
        this.domainCountText = domainCountText;
        this.updatingCountText = updatingCountText;
    }
}
