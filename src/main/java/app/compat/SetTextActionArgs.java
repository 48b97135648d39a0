package app.compat;

import app.command.CommandArguments;

/**
 * Arguments type given to the action with id 2097152.
 */
public abstract class SetTextActionArgs extends CommandArguments {}
