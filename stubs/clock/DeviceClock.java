// Stand-in for the analytics SDK's clock type: callers read SystemClock themselves.
package clock;

public class DeviceClock {
}
