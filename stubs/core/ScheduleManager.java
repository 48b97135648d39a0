// Stand-in for a library type a generated factory builds from three dependencies: only its constructor.
package core;

public class ScheduleManager {
    public ScheduleManager(Object first, Object second, Object third) {
    }
}
