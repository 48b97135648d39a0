// Stand-in for AndroidX core's API 26 node provider: forwards to the compat provider like NodeProviderAdapter.
package app.compat;

public class ExtraDataNodeProvider extends NodeProviderAdapter {
    public ExtraDataNodeProvider(NodeProviderCompat provider) {
        super(provider);
    }
}
