/*
 * Empty CommandArguments marker used as the argument class of the move-window action.
 */
package app.compat;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

public abstract class MoveWindowActionArgs extends CommandArguments {}
