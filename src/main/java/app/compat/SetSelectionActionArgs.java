package app.compat;

import app.command.CommandArguments;

/**
 * Arguments type given to the action with id 131072.
 */
public abstract class SetSelectionActionArgs extends CommandArguments {}
