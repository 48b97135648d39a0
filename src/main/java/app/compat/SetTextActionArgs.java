/*
 * Empty CommandArguments marker used as the argument class of the set-text action.
 */
package app.compat;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

public abstract class SetTextActionArgs extends CommandArguments {}
