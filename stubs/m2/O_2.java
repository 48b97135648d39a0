// Stand-in for the ads SDK's utilities: q opens a web page.
package m2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class O_2 {
    public void q(Uri uri, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
