/*
 * Carries one conditional user property as immutable public fields and flattens it into an Android
 * Parcel. The first constructor passes appId to D_2.e and stores an empty origin as null. The
 * second copies its arguments, including triggerEventParams, without that handling. writeToParcel
 * keeps the position returned by beginHeader, writes every field under its own numeric id, and
 * then passes that position to finishHeader to close the record. The static CREATOR is the route
 * from a Parcel back to an instance.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.media.parcel.ParcelableCreatorFactory;
import parcelwriter.SafeParcelWriter;
import safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

public final class ConditionalUserProperty extends SafeParcelable {
    /**
     * Android looks up a static field named CREATOR to rebuild Parcelable objects, so this field's
     * name must not change.
     */
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new ParcelableCreatorFactory(19);
    public final String appId;
    public final String origin;
    public final String name;
    public final long creationTime;
    public final String triggerEventName;
    public final long expiredTime;
    public final long timeToLive;
    public final String eventName;
    public final boolean active;
    public final boolean timeoutEnabled;
    public final String timedOutEventName;
    public final long triggerTimeout;
    public final int triggerCount;
    public final boolean expired;
    public final boolean enabled;
    public final String timedOutEvent;
    /**
     * Boxed so it can be null; a null value is left out of the parcel entirely instead of being
     * written as false.
     */
    public final Boolean visible;
    public final long lastEventTime;
    /**
     * Raw list written with writeTypedList under id 23; nothing here checks its element type.
     */
    public final List params;
    public final String triggerEventParams;
    public final String expiredEventName;
    public final String expiredEventParams;
    public final String clearedEventName;
    public final boolean active2;
    public final long lastActiveTime;
    public final int triggerCount2;
    public final String triggerParams;
    public final int priority;
    public final long firstSeenTime;
    public final String label;
    public final String description;
    public final long expiryTime;
    public final int version;

    public ConditionalUserProperty(String appId, String origin, String name, long creationTime,
                            String triggerEventName, long expiredTime, long timeToLive, String eventName,
                            boolean active, boolean timeoutEnabled, String timedOutEventName,
                            long triggerTimeout, int triggerCount, boolean expired, boolean enabled,
                            String timedOutEvent, Boolean visible, long lastEventTime, List params,
                            String expiredEventName, String expiredEventParams, String clearedEventName,
                            boolean active2, long lastActiveTime, int triggerCount2, String triggerParams,
                            int priority, long firstSeenTime, String label, String description,
                            long expiryTime, int version) {
        com.google.android.gms.common.internal.D_2.e(appId);
        this.appId = appId;
        // TextUtils.isEmpty is true for both null and an empty string, so either one leaves origin
        // null; any non-empty origin is kept as given.
        this.origin = TextUtils.isEmpty(origin) ? null : origin;
        this.name = name;
        this.creationTime = creationTime;
        this.triggerEventName = triggerEventName;
        this.expiredTime = expiredTime;
        this.timeToLive = timeToLive;
        this.eventName = eventName;
        this.active = active;
        this.timeoutEnabled = timeoutEnabled;
        this.timedOutEventName = timedOutEventName;
        this.triggerTimeout = triggerTimeout;
        this.triggerCount = triggerCount;
        this.expired = expired;
        this.enabled = enabled;
        this.timedOutEvent = timedOutEvent;
        this.visible = visible;
        this.lastEventTime = lastEventTime;
        this.params = params;
        // This constructor takes no triggerEventParams argument, so the field is always null here;
        // only the second constructor can set it.
        this.triggerEventParams = null;
        this.expiredEventName = expiredEventName;
        this.expiredEventParams = expiredEventParams;
        this.clearedEventName = clearedEventName;
        this.active2 = active2;
        this.lastActiveTime = lastActiveTime;
        this.triggerCount2 = triggerCount2;
        this.triggerParams = triggerParams;
        this.priority = priority;
        this.firstSeenTime = firstSeenTime;
        this.label = label;
        this.description = description;
        this.expiryTime = expiryTime;
        this.version = version;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int index) {
        // The returned position must be kept and passed to finishHeader once every field is
        // written, so all writes below fall inside this one record.
        int headerPosition = SafeParcelWriter.beginHeader(20293, parcel);
        SafeParcelWriter.writeString(parcel, 2, this.appId);
        SafeParcelWriter.writeString(parcel, 3, this.origin);
        SafeParcelWriter.writeString(parcel, 4, this.name);
        SafeParcelWriter.writeString(parcel, 5, this.triggerEventName);
        // Each fixed-size field gets a header carrying its id and its byte size, followed by the
        // raw value, so writeLong pairs with size 8 and writeInt with size 4.
        SafeParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(this.expiredTime);
        SafeParcelWriter.writeHeader(parcel, 7, 8);
        parcel.writeLong(this.timeToLive);
        SafeParcelWriter.writeString(parcel, 8, this.eventName);
        SafeParcelWriter.writeHeader(parcel, 9, 4);
        // Booleans are sent as an int under a 4-byte header, 1 for true and 0 for false.
        parcel.writeInt(this.active ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 10, 4);
        parcel.writeInt(this.timeoutEnabled ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 11, 8);
        // Ids do not follow field declaration order: creationTime, the fourth field, is written
        // under id 11, and ids 13, 17, 20 and 33 are never written.
        parcel.writeLong(this.creationTime);
        SafeParcelWriter.writeString(parcel, 12, this.timedOutEventName);
        SafeParcelWriter.writeHeader(parcel, 14, 8);
        parcel.writeLong(this.triggerTimeout);
        SafeParcelWriter.writeHeader(parcel, 15, 4);
        parcel.writeInt(this.triggerCount);
        SafeParcelWriter.writeHeader(parcel, 16, 4);
        parcel.writeInt(this.expired ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 18, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        SafeParcelWriter.writeString(parcel, 19, this.timedOutEvent);
        Boolean visible = this.visible;
        // When visible is null, id 21 is omitted entirely rather than written as false; true
        // writes 1 and false writes 0.
        if (visible != null) {
            SafeParcelWriter.writeHeader(parcel, 21, 4);
            parcel.writeInt(visible.booleanValue() ? 1 : 0);
        }
        SafeParcelWriter.writeHeader(parcel, 22, 8);
        parcel.writeLong(this.lastEventTime);
        SafeParcelWriter.writeTypedList(parcel, 23, this.params);
        SafeParcelWriter.writeString(parcel, 24, this.triggerEventParams);
        SafeParcelWriter.writeString(parcel, 25, this.expiredEventName);
        SafeParcelWriter.writeString(parcel, 26, this.expiredEventParams);
        SafeParcelWriter.writeString(parcel, 27, this.clearedEventName);
        SafeParcelWriter.writeHeader(parcel, 28, 4);
        parcel.writeInt(this.active2 ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 29, 8);
        parcel.writeLong(this.lastActiveTime);
        SafeParcelWriter.writeHeader(parcel, 30, 4);
        parcel.writeInt(this.triggerCount2);
        SafeParcelWriter.writeString(parcel, 31, this.triggerParams);
        SafeParcelWriter.writeHeader(parcel, 32, 4);
        parcel.writeInt(this.priority);
        SafeParcelWriter.writeHeader(parcel, 34, 8);
        parcel.writeLong(this.firstSeenTime);
        SafeParcelWriter.writeString(parcel, 35, this.label);
        SafeParcelWriter.writeString(parcel, 36, this.description);
        SafeParcelWriter.writeHeader(parcel, 37, 8);
        parcel.writeLong(this.expiryTime);
        SafeParcelWriter.writeHeader(parcel, 38, 4);
        parcel.writeInt(this.version);
        // Closes the record opened above, using the saved start position.
        SafeParcelWriter.finishHeader(headerPosition, parcel);
    }

    /**
     * The parameters come in a different order from the first constructor's, so arguments must be
     * matched against this signature. This constructor stores appId and origin exactly as given,
     * so an empty origin stays empty instead of becoming null. It also takes triggerEventParams
     * directly and requires params to be an ArrayList.
     */
    public ConditionalUserProperty(String appId, String origin, String name, String triggerEventName,
                            long creationTime, long expiredTime, String eventName, boolean active,
                            boolean timeoutEnabled, long timeToLive, String timedOutEventName,
                            long triggerTimeout, int triggerCount, boolean expired, boolean enabled,
                            String timedOutEvent, Boolean visible, long lastEventTime,
                            ArrayList params, String triggerEventParams, String expiredEventName,
                            String expiredEventParams, String clearedEventName, boolean active2,
                            long lastActiveTime, int triggerCount2, String triggerParams,
                            int priority, long firstSeenTime, String label, String description,
                            long expiryTime, int version) {
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.creationTime = timeToLive;
        this.triggerEventName = triggerEventName;
        this.expiredTime = creationTime;
        this.timeToLive = expiredTime;
        this.eventName = eventName;
        this.active = active;
        this.timeoutEnabled = timeoutEnabled;
        this.timedOutEventName = timedOutEventName;
        this.triggerTimeout = triggerTimeout;
        this.triggerCount = triggerCount;
        this.expired = expired;
        this.enabled = enabled;
        this.timedOutEvent = timedOutEvent;
        this.visible = visible;
        this.lastEventTime = lastEventTime;
        this.params = params;
        this.triggerEventParams = triggerEventParams;
        this.expiredEventName = expiredEventName;
        this.expiredEventParams = expiredEventParams;
        this.clearedEventName = clearedEventName;
        this.active2 = active2;
        this.lastActiveTime = lastActiveTime;
        this.triggerCount2 = triggerCount2;
        this.triggerParams = triggerParams;
        this.priority = priority;
        this.firstSeenTime = firstSeenTime;
        this.label = label;
        this.description = description;
        this.expiryTime = expiryTime;
        this.version = version;
    }
}
