// Stand-in for the obfuscated NotificationManagerCompat: hands on to AndroidX's.
package G;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class C_2 {
    private final Context context;

    public C_2(Context context) {
        this.context = context;
    }

    /** Whether the app may post notifications. */
    public boolean a() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
