// Stand-in for the runtime-extras holder MultiParcelCreator tag 13 fills: only the members it sets.
package netconfig;

import android.net.Network;

import java.util.ArrayList;

public class NetworkRequestBuilder {
    public Network network;
    public ArrayList uris;
    public ArrayList<String> stringValues;

    public NetworkRequestBuilder(int kind) {
    }
}
