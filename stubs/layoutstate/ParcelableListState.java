// Stand-in for a layout manager's saved state: the fields ParcelableCreatorFactory kind 7 fills.
package layoutstate;

import java.util.ArrayList;

public class ParcelableListState {
    public int first;
    public int second;
    public int selectionCount;
    public int[] selectedPositions;
    public int checkedCount;
    public int[] checkedPositions;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public ArrayList items;
}
