// Stand-in for the component the provider classes read their flags, ad unit id and data cache from.
package network;

public class NetworkRequestBuilder {
    public Object flags;
    public Object adUnitId;
    public Object dataCache;
}
