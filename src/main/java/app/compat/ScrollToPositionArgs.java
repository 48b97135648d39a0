package app.compat;

import app.command.CommandArguments;

/**
 * Arguments type given to the scroll-to-position accessibility action.
 */
public abstract class ScrollToPositionArgs extends CommandArguments {}
