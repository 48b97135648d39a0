// Stand-in for a data store: its data and its update call.
package store;

import coroutines.Completion;
import flows.DataFlow;
import functions.Transform;

public interface DataHolder {
    DataFlow getData();

    Object updateData(Transform block, Completion completion);
}
