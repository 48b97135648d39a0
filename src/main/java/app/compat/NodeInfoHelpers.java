/*
 * Static wrappers over AccessibilityNodeInfo calls: building a CollectionItemInfo with row and
 * column titles, fetching a child or parent with a prefetching strategy and wrapping it in
 * NodeInfoCompat, reading titles from an untyped item info, and getting or setting the unique id,
 * the text-selectable flag and the extra rendering info. Each method delegates to one platform
 * call and adds only null handling or a cast.
 */
package app.compat;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class NodeInfoHelpers {
    /**
     * Every builder field comes from a parameter; the parameter order here, with columnIndex
     * before rowIndex, differs from CollectionItemCompat.obtainCollectionItem, so callers must not
     * swap the two.
     */
    public static CollectionItemCompat createCollectionItemInfo(boolean heading, int columnIndex, int rowIndex, int columnSpan, int rowSpan, boolean selected, String rowTitle, String columnTitle) {
        CollectionItemCompat item = new CollectionItemCompat(new AccessibilityNodeInfo.CollectionItemInfo.Builder().setHeading(heading)
                .setColumnIndex(columnIndex)
                .setRowIndex(rowIndex)
                .setColumnSpan(columnSpan)
                .setRowSpan(rowSpan)
                .setSelected(selected)
                .setRowTitle(rowTitle)
                .setColumnTitle(columnTitle)
                .build());

        return item;
    }

    /**
     * Returns null when the platform returns no child; otherwise the child is wrapped with a
     * second constructor argument of 0.
     */
    public static NodeInfoCompat getChildNode(AccessibilityNodeInfo accessibilityNodeInfo, int index, int prefetchingStrategy) {
        AccessibilityNodeInfo child = accessibilityNodeInfo.getChild(index, prefetchingStrategy);
        if (child == null) {
            return null;
        }
        return new NodeInfoCompat(child, 0);
    }

    /**
     * itemInfo must be a CollectionItemInfo, such as the info held by CollectionItemCompat; any
     * other type throws ClassCastException.
     */
    public static String getColumnTitleOf(Object itemInfo) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) itemInfo).getColumnTitle();
    }

    public static AccessibilityNodeInfo.ExtraRenderingInfo getExtraRenderingInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getExtraRenderingInfo();
    }

    /**
     * Same null-or-wrap rule as getChildNode, applied to the parent.
     */
    public static NodeInfoCompat getParentNode(AccessibilityNodeInfo accessibilityNodeInfo, int prefetchingStrategy) {
        AccessibilityNodeInfo parent = accessibilityNodeInfo.getParent(prefetchingStrategy);
        if (parent == null) {
            return null;
        }
        return new NodeInfoCompat(parent, 0);
    }

    public static String getRowTitleOf(Object itemInfo) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) itemInfo).getRowTitle();
    }

    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static void setTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo, boolean selectable) {
        accessibilityNodeInfo.setTextSelectable(selectable);
    }

    public static void setUniqueId(AccessibilityNodeInfo accessibilityNodeInfo, String uniqueId) {
        accessibilityNodeInfo.setUniqueId(uniqueId);
    }
}
