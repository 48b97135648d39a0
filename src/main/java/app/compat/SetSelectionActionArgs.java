/*
 * Empty CommandArguments marker used as the argument class of the set-selection action.
 */
package app.compat;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

public abstract class SetSelectionActionArgs extends CommandArguments {}
