// Stand-in for a library message parcel: fields as ParcelableCreatorFactory kind 1 reads them.
package app.media.parcel;

public final class TimedMessage {
    public final int severity;
    public final long timestamp;
    public final String messageText;

    public TimedMessage(int severity, long timestamp, String messageText) {
        this.severity = severity;
        this.timestamp = timestamp;
        this.messageText = messageText;
    }
}
