// Stand-in for RecyclerView's view-bounds callback role: only a type here.
package E0;

public interface n0_2 {}
