// Stand-in for the preferences store's update wrapper: the update function it wraps.
package prefs;

import functions.Transform;

public class UpdateTransform implements Transform {
    public final Transform block;
    public final Object state;

    public UpdateTransform(Transform block, Object state) {
        this.block = block;
        this.state = state;
    }
}
