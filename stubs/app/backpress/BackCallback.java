// Stand-in for AndroidX activity's back callback type: a platform OnBackInvokedCallback.
package app.backpress;

public interface BackCallback extends android.window.OnBackInvokedCallback {}
