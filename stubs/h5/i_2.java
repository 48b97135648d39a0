// Stand-in for the messaging intent dispatcher: b sends an intent to this app.
package h5;

import android.content.Context;
import android.content.Intent;

public class i_2 {
    private final Context context;

    public i_2(Context context) {
        this.context = context;
    }

    public void b(Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
