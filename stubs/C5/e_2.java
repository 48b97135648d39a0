// Stand-in for a reactive library's subscribe-on-emitter role: only a type here.
package C5;

public interface e_2 {}
