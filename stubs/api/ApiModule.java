// Stand-in for the API module of the DI graph: the clients it provides.
package api;

public class ApiModule {
    public Object preferencesClient;
    public Object configurationClient;
    public Object alarmManager;
}
