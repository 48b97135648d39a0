package app.compat;

import app.command.CommandArguments;

/**
 * Arguments type given to the actions with ids 256 and 512.
 */
public abstract class MoveAtGranularityArgs extends CommandArguments {}
