// Stand-in for a view's saved state: the framework's base state read from the parcel, plus an int value.
package viewstate;

import android.os.Parcel;
import android.view.View;

public class ParcelableHolder extends View.BaseSavedState {
    public int value;

    public ParcelableHolder(Parcel in) {
        super(in);
    }
}
