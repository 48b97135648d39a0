// Stand-in for a layout manager's saved state: the fields ParcelableCreatorFactory kind 5 fills.
package layoutstate;

public class ParcelableIntPairState {
    public int first;
    public int second;
    public boolean flag;
}
