// Stand-in for an ads-SDK parcel type; MultiParcelCreator tag 6 builds it.
package parcel;

public class ParcelableInt {
    public ParcelableInt(int value) {
    }
}
