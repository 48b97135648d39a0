/*
 * Base accessibility node provider whose hooks return null or false until a subclass overrides
 * them, paired with a platform provider object that get() hands out.
 */
package app.compat;

import android.os.Build;
import android.os.Bundle;

import app.common.ObjectSupplier;

public class NodeProviderCompat implements ObjectSupplier {
    public final Object provider;

    public NodeProviderCompat(Object provider) {
        this.provider = provider;
    }

    public NodeInfoCompat findNodeById(int virtualDescendantId) {
        return null;
    }

    public NodeInfoCompat findFocusNode(int focus) {
        return null;
    }

    public boolean performNodeAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public Object get() {
        return provider;
    }

    public NodeProviderCompat() {
        // On O and later an ExtraDataNodeProvider is created, otherwise a NodeProviderAdapter;
        // both receive this, so platform callbacks reach the hooks above.
        this.provider = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new ExtraDataNodeProvider(this) : new NodeProviderAdapter(this);
    }

}
