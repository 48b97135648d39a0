// Stand-in for the ads SDK's screen helper (no ad server here): adaptive banners get the standard banner height.
package adutil;

import android.content.Context;

public class ScreenUtils {

    /** Height in dp for an adaptive banner, or -1 when the screen size is unknown. */
    public static int getAdaptiveBannerHeight(Context context, int orientation) {
        return context.getResources().getDisplayMetrics().heightPixels > 0 ? 50 : -1;
    }
}
