/*
 * Writes parcelable measurement objects into a Parcel, reads them back through their CREATOR, and
 * compares every public field.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MeasurementParcelTest {

    private static <T> void assertRoundTrip(Parcelable value, Parcelable.Creator<T> creator) throws Exception {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.writeInt(0x5EA1); // whatever follows the object must be left unread
        parcel.setDataPosition(0);
        T back = creator.createFromParcel(parcel);
        // Reading the marker right after the object proves that the creator consumed exactly what
        // writeToParcel wrote, no more and no less.
        assertEquals(0x5EA1, parcel.readInt());
        parcel.recycle();
        // getFields lists public fields only, statics included. CREATOR is skipped because it is
        // the factory, not data. The field name serves as the failure message.
        for (Field field : value.getClass().getFields()) {
            if (field.getName().equals("CREATOR")) continue;
            assertEquals(field.getName(), field.get(value), field.get(back));
        }
    }

    @Test
    public void propertiesComeBackThroughTheCreatorFactory() throws Exception {
        assertRoundTrip(new UserAttributeParcel(1700L, 2.5, "level", "app"), UserAttributeParcel.CREATOR);
        // The second case uses a long value and a null last string, covering another value type
        // and a null passing through the parcel.
        assertRoundTrip(new UserAttributeParcel(1701L, 42L, "score", null), UserAttributeParcel.CREATOR);

        // The arguments are mostly distinct values, so two fields swapped in writing or reading
        // would fail the comparison.
        ConditionalUserProperty property = new ConditionalUserProperty("1:app", "origin", "name", 11L, "trigger", 6L, 7L,
                "event", true, false, "timedOut", 14L, 15, true, false, "timedOutEvent", Boolean.FALSE, 22L,
                new ArrayList<>(Arrays.asList("a", "b")), "expired", "expiredParams", "cleared", true, 29L, 30,
                "triggerParams", 32, 34L, "label", "description", 37L, 38);
        assertRoundTrip(property, ConditionalUserProperty.CREATOR);
    }
}
