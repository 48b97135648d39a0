// Stand-in for a parcel type of a name and an int; MultiParcelCreator tag 10 builds it.
package parcelables;

public class ParcelableNamedInt {
    public ParcelableNamedInt(String name, int value) {
    }
}
