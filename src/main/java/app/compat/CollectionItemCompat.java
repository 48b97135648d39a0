/*
 * Holds a platform CollectionItemInfo as a plain Object and offers a factory that obtains one from
 * the platform.
 */
package app.compat;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemCompat {
    public final Object info;

    public CollectionItemCompat(AccessibilityNodeInfo.CollectionItemInfo collectionItemInfo) {
        this.info = collectionItemInfo;
    }

    /**
     * Parameters are reordered for the platform call, which takes columnSpan before heading and
     * selected.
     */
    public static CollectionItemCompat obtainCollectionItem(int rowIndex, int rowSpan, int columnIndex, boolean heading, boolean selected, int columnSpan) {
        return new CollectionItemCompat(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected));
    }
}
