// Stand-in for AndroidX core's input content info before API 25: keeps its three parts.
package e1;

import android.content.ClipDescription;
import android.net.Uri;

public class v_2 {
    public final Uri a;
    public final ClipDescription b;
    public final Uri c;

    public v_2(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.a = contentUri;
        this.b = description;
        this.c = linkUri;
    }
}
