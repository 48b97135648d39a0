// Stand-in for the default settings object the provider switch builds.
package settings;

public class SettingsDefaults {
}
