// Stand-in for AndroidX core's accessibility view command: hands on to the real one.
package app.compat;

public interface ViewCommand extends androidx.core.view.accessibility.AccessibilityViewCommand {}
