// Stand-in for the messaging token store: A is its preferences.
package X4;

import android.content.SharedPreferences;

public class g_2 {
    public final Object A;

    public g_2(SharedPreferences preferences) {
        this.A = preferences;
    }
}
