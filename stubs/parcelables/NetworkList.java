// Stand-in for the named, typed list with child lists that MultiParcelCreator tag 15 builds.
package parcelables;

import java.util.ArrayList;

public class NetworkList {
    public NetworkList(String name, int type, ArrayList items, ArrayList children) {
    }
}
