// Stand-in for a library type a generated factory builds from its dependency: only its constructor.
package core;

public class ClientStore {
    public ClientStore(Object dependency) {
    }
}
