/*
 * Empty CommandArguments marker used as the argument class of the set-progress action.
 */
package app.compat;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

public abstract class SetProgressActionArgs extends CommandArguments {}
