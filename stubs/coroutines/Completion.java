// Stand-in for a coroutine continuation: passed along, never called here.
package coroutines;

public interface Completion {
}
