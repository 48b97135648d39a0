/*
 * Builds a parcel by hand from tagged, size-prefixed fields grouped into objects, and checks that
 * MultiParcelCreator reads each object into the type its constructor argument selects. begin() and
 * end() share the layout: end() overwrites the placeholder size that begin() wrote.
 */
package parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiParcelCreatorTest {

    // Writes a field header with the size in the next int and returns where the value starts.
    private static int begin(Parcel p, int id) {
        p.writeInt(0xFFFF0000 | id);
        // Placeholder size, overwritten by end() once the value has been written.
        p.writeInt(0);
        return p.dataPosition();
    }

    private static void end(Parcel p, int start) {
        int after = p.dataPosition();
        // start - 4 is the size int that begin() wrote; for example a writeLong value gives after
        // - start = 8.
        p.setDataPosition(start - 4);
        p.writeInt(after - start);
        p.setDataPosition(after);
    }

    @Test
    public void taggedFieldsAreReadBackPerTypeTag() {
        Parcel p = Parcel.obtain();
        int object = begin(p, 20293);
        int f = begin(p, 15);
        p.writeString("example.org");
        end(p, f);
        // Field 99 is not read into any member; the final position check shows the reader still
        // steps past its 8 bytes.
        f = begin(p, 99);
        p.writeLong(7L);
        end(p, f);
        end(p, object);

        object = begin(p, 20293);
        // Fields are written in the order 4, 2, 1, so reading must match by tag rather than by
        // position.
        f = begin(p, 4);
        p.writeLong(1234567890123L);
        end(p, f);
        f = begin(p, 2);
        p.writeInt(20);
        end(p, f);
        f = begin(p, 1);
        p.writeInt(10);
        end(p, f);
        end(p, object);
        p.setDataPosition(0);

        ParcelableString s = (ParcelableString) new MultiParcelCreator(0).createFromParcel(p);
        assertEquals("example.org", s.value);
        TimedParcel t = (TimedParcel) new MultiParcelCreator(4).createFromParcel(p);
        assertEquals(10, t.first);
        assertEquals(20, t.second);
        assertEquals(1234567890123L, t.time);
        // No field carries the text, so it stays null.
        assertNull(t.text);
        assertEquals(p.dataSize(), p.dataPosition());
        assertEquals(3, new MultiParcelCreator(4).newArray(3).length);
        p.recycle();
    }
}
