// Stand-in for a layout manager's saved state: the fields ParcelableCreatorFactory kind 6 fills.
package layoutstate;

public class ParcelableIntArrayState {
    public int first;
    public int second;
    public boolean flag;
    public int[] values;
}
