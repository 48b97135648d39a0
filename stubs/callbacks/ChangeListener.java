// Stand-in for the change listener ChannelProvider registers on the event bus: only its constructor.
package callbacks;

public class ChangeListener {
    public final int kind;

    public ChangeListener(int kind) {
        this.kind = kind;
    }
}
