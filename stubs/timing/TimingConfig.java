// Stand-in for the library's timing config: only the usage-report interval.
package timing;

import java.time.Duration;

public final class TimingConfig {
    public static Duration reportInterval() {
        return Duration.ofMinutes(1);
    }
}
