/*
 * Platform AccessibilityNodeProvider that forwards node lookup, focus lookup and action requests
 * to a NodeProviderCompat, unwrapping each returned NodeInfoCompat to its platform node.
 */
package app.compat;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class NodeProviderAdapter extends AccessibilityNodeProvider {
    public final NodeProviderCompat provider;

    public NodeProviderAdapter(NodeProviderCompat provider) {
        this.provider = provider;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualDescendantId) {
        // A null node from the provider becomes a null platform node, so the base
        // NodeProviderCompat, which always returns null, exposes no virtual nodes.
        NodeInfoCompat node = provider.findNodeById(virtualDescendantId);
        if (node == null) {
            return null;
        }
        return node.wrapped;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualDescendantId) {
        provider.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        NodeInfoCompat node = provider.findFocusNode(focus);
        if (node == null) {
            return null;
        }
        return node.wrapped;
    }

    @Override
    public final boolean performAction(int virtualDescendantId, int action, Bundle arguments) {
        // Arguments pass through untouched and the provider's boolean is the result; the base
        // class returns false.
        return provider.performNodeAction(virtualDescendantId, action, arguments);
    }
}
