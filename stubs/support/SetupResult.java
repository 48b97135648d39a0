// Stand-in for Play billing's result under its internal name (no store here): the response code.
package support;

public class SetupResult {
    public final int responseCode;

    public SetupResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
