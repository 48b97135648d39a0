// Stand-in for an AndroidX font-provider query role: only a type here.
package C0;

public interface e_2 {}
