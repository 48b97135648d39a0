// Stand-in for the ads SDK's overlay session state.
package overlay;

public class OverlayController {
    public String sessionId;
    public Object sessionData;
    public boolean active;
}
