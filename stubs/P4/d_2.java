// Stand-in for the in-app messaging display's logging helper and timer provider holder.
package P4;

import android.util.Log;

public abstract class d_2 {
    public static final e_2 c = new e_2();

    public static void a(String message) {
        Log.d("FIAM.Display", message);
    }

    public static void e(String message) {
        Log.i("FIAM.Display", message);
    }
}
