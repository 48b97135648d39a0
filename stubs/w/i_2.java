// Stand-in for a future resolver role: b attaches the completer.
package w;

public interface i_2 {
    Object b(h_2 completer);
}
