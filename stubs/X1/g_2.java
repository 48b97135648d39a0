// Stand-in for the reader of the last metrics upload time: the window from then until now.
package X1;

import android.database.Cursor;

public class g_2 implements h_2 {
    private final long now;

    public g_2(long now) {
        this.now = now;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        long start = cursor.moveToNext() ? cursor.getLong(0) : now;
        return new T1.g_2(start, now);
    }
}
