// Stand-in for an ads-SDK parcel type; MultiParcelCreator tag 4 builds it.
package parcel;

public class TimedParcel {
    public final int first;
    public final int second;
    public final long time;
    public final String text;

    public TimedParcel(int first, int second, long time, String text) {
        this.first = first;
        this.second = second;
        this.time = time;
        this.text = text;
    }
}
