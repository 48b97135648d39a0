// Stand-in for a deferred-component handler role: f receives the provider once it is there.
package a5;

public interface a_2 {
    void f(b_2 provider);
}
