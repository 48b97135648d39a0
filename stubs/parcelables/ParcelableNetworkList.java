// Stand-in for the parcel wrapper of a NetworkList; MultiParcelCreator tag 15 builds it.
package parcelables;

public class ParcelableNetworkList {
    /** Type values by their index on the wire. */
    public static final int[] TYPES = {1, 2, 3};
    public NetworkList networkList;
}
