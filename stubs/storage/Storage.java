// Stand-in for a library type a generated factory builds from its dependency: only its constructor.
package storage;

public class Storage {
    public Storage(Object dependency) {
    }
}
