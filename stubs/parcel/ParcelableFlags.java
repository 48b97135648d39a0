// Stand-in for an ads-SDK parcel type; MultiParcelCreator tag 1 builds it.
package parcel;

public class ParcelableFlags {
    public ParcelableFlags(boolean a, boolean b, boolean c) {
    }
}
