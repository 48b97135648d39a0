// Stand-in for a library text parcel: fields as ParcelableCreatorFactory kind 2 reads them.
package app.media.parcel;

public final class FlaggedText {
    public final boolean flag;
    public final String text;
    public final int priority;
    public final int deviceId;

    public FlaggedText(boolean flag, String text, int priority, int deviceId) {
        this.flag = flag;
        this.text = text;
        this.priority = priority;
        this.deviceId = deviceId;
    }
}
