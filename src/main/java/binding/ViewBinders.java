package binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Finds a view below a root, as generated view bindings do. */
public final class ViewBinders {
    public static View findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
