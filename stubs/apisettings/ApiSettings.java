// Stand-in for the library's API client settings: only the default this project uses.
package apisettings;

public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();
}
