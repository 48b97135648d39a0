package di;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import api.ApiModule;
import components.ComponentHolder;
import config.SettingsModule;
import core.ScheduleManager;
import executors.ExecutorModule;
import persistence.StorageModule;
import preferences.PreferencesModule;

import org.junit.Test;

public class BindingsTest {

    @Test
    public void memoizedProviderHandsBackTheSameInstance() {
        ApiModule api = new ApiModule();
        // The same module fills two slots and two slots are null, so only providers that need
        // neither null can be asked for.
        Bindings graph = new Bindings(new SettingsModule(), api, null, api, null, new PreferencesModule(),
                new StorageModule(), new SettingsModule(), new PreferencesModule(), new ComponentHolder(), new ExecutorModule());

        // Index 17 falls to the schedule manager, built once from the three API clients.
        Object schedule = new ProviderSwitch(graph, 17).get();
        assertTrue(schedule instanceof ScheduleManager);
        // A fresh switch for the same index gets the cached instance, so the cache lives in the
        // graph, not in the switch.
        assertSame(schedule, new ProviderSwitch(graph, 17).get());
        // The named provider field shares that same cache.
        assertSame(schedule, graph.scheduleProvider.get());
        // The settings defaults are not memoized: a new one per call.
        assertNotSame(new ProviderSwitch(graph, 7).get(), new ProviderSwitch(graph, 7).get());
    }
}
