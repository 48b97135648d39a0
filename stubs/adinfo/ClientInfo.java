// Stand-in for the ads SDK's client info: only its version is read.
package adinfo;

public class ClientInfo {
    public String version;
}
