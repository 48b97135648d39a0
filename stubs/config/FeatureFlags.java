// Stand-in for the feature flags the provider classes read: only isEnabled().
package config;

public class FeatureFlags {
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
