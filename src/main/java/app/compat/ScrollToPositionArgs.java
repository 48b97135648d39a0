/*
 * Empty CommandArguments marker used as the argument class of the scroll-to-position action.
 */
package app.compat;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

public abstract class ScrollToPositionArgs extends CommandArguments {}
