// Stand-in for the catalog parcel type MultiParcelCreator tag 26 fills: only the fields it sets.
package catalog;

import java.util.ArrayList;

public class ParcelableCatalog {
    public String text;
    public ArrayList<String> stringList;
    public ArrayList<String> secondStringList;
    public ArrayList<String> extraStringList;
    public ParcelableItemB[] itemArray;
    public int number;
    public ArrayList itemList;
    public ArrayList nameCountList;
}
