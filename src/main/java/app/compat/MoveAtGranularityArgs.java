/*
 * Empty CommandArguments marker used as the argument class of granularity movement actions.
 */
package app.compat;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

public abstract class MoveAtGranularityArgs extends CommandArguments {}
