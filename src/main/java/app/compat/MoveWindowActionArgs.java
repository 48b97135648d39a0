package app.compat;

import app.command.CommandArguments;

/**
 * Arguments type given to the move-window accessibility action.
 */
public abstract class MoveWindowActionArgs extends CommandArguments {}
