// Stand-in for a library type a generated factory builds from its dependency: only its constructor.
package core;

public class Connectivity {
    public Connectivity(Object dependency) {
    }
}
