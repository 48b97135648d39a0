// Stand-in for the preferences module of the DI graph; it carries no state.
package preferences;

import modules.ProviderModule;

public class PreferencesModule extends ProviderModule {
}
