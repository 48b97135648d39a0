// Stand-in for AndroidX core's accessibility command arguments: hands on to the real one.
package app.command;

public abstract class CommandArguments extends androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments {}
