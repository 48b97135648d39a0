package app.compat;

import app.command.CommandArguments;

/**
 * Arguments type given to the set-progress accessibility action.
 */
public abstract class SetProgressActionArgs extends CommandArguments {}
