// Stand-in for the crash reporter's clock type: only the type this project names.
package app.measurement;

public interface Clock {
}
