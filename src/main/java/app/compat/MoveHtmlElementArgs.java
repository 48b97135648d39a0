package app.compat;

import app.command.CommandArguments;

/**
 * Arguments type given to the actions with ids 1024 and 2048.
 */
public abstract class MoveHtmlElementArgs extends CommandArguments {}
