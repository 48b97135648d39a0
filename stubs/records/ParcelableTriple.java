// Stand-in for a parcel type of three strings; MultiParcelCreator tag 22 builds it.
package records;

public class ParcelableTriple {
    public ParcelableTriple(String first, String second, String third) {
    }
}
