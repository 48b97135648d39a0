// Stand-in for the stream type the provider switch hands out; shared streams are of this type.
package tasks;

public class TaskRunner {
}
