// Thin class over the real app bar with the members this project reads (F last insets, T status-bar drawable).
package widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import viewcompat.Insets;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public Insets F;
    public Drawable T;

    public AppBarLayout(Context context) {
        super(context);
    }

    public int getTopInset() {
        return F != null ? F.top : 0;
    }
}
