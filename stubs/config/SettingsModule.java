// Stand-in for the settings module of the DI graph: the values it provides.
package config;

public class SettingsModule {
    public Object httpClient;
    public Object dispatcherConfig;
}
