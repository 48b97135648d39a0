// Stand-in for the switch table of log levels: the case each level takes, by the level's position.
package measurement;

public final class LevelSwitch {
    // Levels 1 to 5 (debug, error, warning, verbose, info) take the cases of the same number.
    public static final int[] indexes = {1, 2, 3, 4, 5};
}
