// Stand-in for the ads SDK's query info: the values an overlay URL is built from.
package adrequests;

import java.util.TreeMap;

public class AdQueryInfo {
    public String query;
    public String pubId;
    public String appVersion;
    public final TreeMap extras = new TreeMap();
}
