// Stand-in for the transport's guarded-section role: d runs the section.
package Y1;

public interface b_2 {
    Object d();
}
