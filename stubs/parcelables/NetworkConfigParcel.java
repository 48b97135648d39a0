// Stand-in for the parcel wrapper MultiParcelCreator tag 13 fills.
package parcelables;

import netconfig.NetworkRequestBuilder;

public class NetworkConfigParcel {
    public NetworkRequestBuilder requestBuilder;
}
