// Stand-in for the in-app messaging dismiss reasons: only the values this project uses.
package L4;

public enum r_2 {
    UNKNOWN_DISMISS_TYPE,
    CLICK
}
