// Stand-in for the ads SDK's log settings: the log level.
package adsettings;

public class AdSettings {
    public static int level;
}
