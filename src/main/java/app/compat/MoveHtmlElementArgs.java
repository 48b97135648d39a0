/*
 * Empty CommandArguments marker used as the argument class of HTML element navigation actions.
 */
package app.compat;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

public abstract class MoveHtmlElementArgs extends CommandArguments {}
