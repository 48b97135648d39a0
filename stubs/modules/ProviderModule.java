// Stand-in for the DI module ScopedProvider belongs to; it carries no state.
package modules;

public class ProviderModule {
}
