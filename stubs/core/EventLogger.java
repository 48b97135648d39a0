// Stand-in for the event logger type DependencyProvider hands out.
package core;

public interface EventLogger {
}
