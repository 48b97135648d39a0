/*
 * Client-side binder proxy for the IMeasurementService descriptor. Each method takes a fresh
 * request from newRequest, writes its arguments in a fixed order and dispatches it under a numeric
 * transaction code. Methods without a result go through send; those with one use sendForReply,
 * read the reply and then recycle it. The order and kind of each write, together with the code,
 * form the contract with the service, so reordering writes or changing a code changes what the
 * service decodes.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.I_2;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends binder.BinderProxyBase implements MeasurementServiceApi {
    public MeasurementServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.measurement.internal.IMeasurementService", 2);
    }

    @Override
    public final void logEvent(ConditionalUserProperty conditionalUserProperty, Bundle bundle, ListCallback callback) {
        // Property first, then the bundle, then the callback, under code 31.
        Parcel parcel = newRequest();
        I_2.c(parcel, conditionalUserProperty);
        I_2.c(parcel, bundle);
        I_2.b(parcel, callback);
        send(31, parcel);
    }

    @Override // app.measurement.MeasurementServiceApi
    public final void resetData(ConditionalUserProperty conditionalUserProperty) {
        // Only the property is sent, under code 20, and no reply is read.
        Parcel parcel = newRequest();
        I_2.c(parcel, conditionalUserProperty);
        send(20, parcel);
    }

    @Override // app.measurement.MeasurementServiceApi
    public final void setConditionalUserProperty(UserAttributeParcel userAttributeParcel, ConditionalUserProperty conditionalUserProperty) {
        // The attribute goes before the property, matching the payload-then-property order of
        // logEventRaw and clearConditionalUserProperty.
        Parcel parcel = newRequest();
        I_2.c(parcel, userAttributeParcel);
        I_2.c(parcel, conditionalUserProperty);
        send(2, parcel);
    }

    @Override // app.measurement.MeasurementServiceApi
    public final String getAppInstanceId(ConditionalUserProperty conditionalUserProperty) {
        Parcel parcel = newRequest();
        I_2.c(parcel, conditionalUserProperty);
        // The reply carries a single string, which readString returns as null if the service wrote
        // null; the reply must not be used after recycle.
        Parcel reply = sendForReply(11, parcel);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override // app.measurement.MeasurementServiceApi
    public final void logEventAtTime(long timestamp, String first, String second, String third) {
        Parcel parcel = newRequest();
        // A long followed by three strings under code 10; Parcel accepts null for each string.
        parcel.writeLong(timestamp);
        parcel.writeString(first);
        parcel.writeString(second);
        parcel.writeString(third);
        send(10, parcel);
    }

    @Override // app.measurement.MeasurementServiceApi
    public final List getConditionalUserProperties(String first, String second, String third) {
        Parcel parcel = newRequest();
        parcel.writeString(first);
        parcel.writeString(second);
        parcel.writeString(third);
        // createTypedArrayList returns null when the service wrote a null list, so callers may get
        // null instead of an empty list.
        Parcel reply = sendForReply(17, parcel);
        ArrayList list = reply.createTypedArrayList(ConditionalProperty.CREATOR);
        reply.recycle();
        return list;
    }

    @Override // app.measurement.MeasurementServiceApi
    public final List getUserProperties(String first, String second, boolean flag, ConditionalUserProperty conditionalUserProperty) {
        Parcel parcel = newRequest();
        parcel.writeString(first);
        parcel.writeString(second);
        // The boolean travels as an int, 1 for true and 0 for false, so the receiving side must
        // read an int here.
        parcel.writeInt(flag ? 1 : 0);
        I_2.c(parcel, conditionalUserProperty);
        Parcel reply = sendForReply(14, parcel);
        ArrayList list = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return list;
    }

    @Override // app.measurement.MeasurementServiceApi
    public final void disconnectApp(ConditionalUserProperty conditionalUserProperty) {
        Parcel parcel = newRequest();
        I_2.c(parcel, conditionalUserProperty);
        send(18, parcel);
    }

    @Override // app.measurement.MeasurementServiceApi
    public final void logEventRaw(RawEvent rawEvent, ConditionalUserProperty conditionalUserProperty) {
        Parcel parcel = newRequest();
        I_2.c(parcel, rawEvent);
        I_2.c(parcel, conditionalUserProperty);
        send(1, parcel);
    }

    @Override // app.measurement.MeasurementServiceApi
    public final AppInstanceSettings getAppInstanceSettings(ConditionalUserProperty conditionalUserProperty) {
        Parcel parcel = newRequest();
        I_2.c(parcel, conditionalUserProperty);
        Parcel reply = sendForReply(21, parcel);
        // The reply is decoded through I_2.a with the AppInstanceSettings creator, and the result
        // is cast to that type.
        AppInstanceSettings appInstanceSettings = (AppInstanceSettings) I_2.a(reply, AppInstanceSettings.CREATOR);
        reply.recycle();
        return appInstanceSettings;
    }

    @Override
    public final void setEventListener(ConditionalUserProperty conditionalUserProperty, ItemListHolder itemListHolder, ResultCallback callback) {
        Parcel parcel = newRequest();
        I_2.c(parcel, conditionalUserProperty);
        I_2.c(parcel, itemListHolder);
        I_2.b(parcel, callback);
        // Code 29; the ResultCallback is written last, after the property and the ItemListHolder.
        send(29, parcel);
    }

    @Override
    public final void setConsent(ConditionalUserProperty conditionalUserProperty, ConsentParams consentParams) {
        Parcel parcel = newRequest();
        I_2.c(parcel, conditionalUserProperty);
        I_2.c(parcel, consentParams);
        send(30, parcel);
    }

    @Override
    public final List getTriggerEvents(ConditionalUserProperty conditionalUserProperty, Bundle bundle) {
        Parcel parcel = newRequest();
        I_2.c(parcel, conditionalUserProperty);
        I_2.c(parcel, bundle);
        Parcel reply = sendForReply(24, parcel);
        // Each element is rebuilt as a TimedItem, the input type FieldExtractor expects.
        ArrayList list = reply.createTypedArrayList(TimedItem.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final List getConditionalUserPropertiesForApp(String first, String second, ConditionalUserProperty conditionalUserProperty) {
        Parcel parcel = newRequest();
        parcel.writeString(first);
        parcel.writeString(second);
        I_2.c(parcel, conditionalUserProperty);
        Parcel reply = sendForReply(16, parcel);
        ArrayList list = reply.createTypedArrayList(ConditionalProperty.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void initialize(ConditionalUserProperty conditionalUserProperty) {
        Parcel parcel = newRequest();
        I_2.c(parcel, conditionalUserProperty);
        send(25, parcel);
    }

    @Override
    public final void clearConditionalUserProperty(ConditionalProperty conditionalProperty, ConditionalUserProperty conditionalUserProperty) {
        Parcel parcel = newRequest();
        I_2.c(parcel, conditionalProperty);
        I_2.c(parcel, conditionalUserProperty);
        send(12, parcel);
    }

    @Override
    public final void startSession(ConditionalUserProperty conditionalUserProperty) {
        Parcel parcel = newRequest();
        I_2.c(parcel, conditionalUserProperty);
        send(4, parcel);
    }

    @Override // app.measurement.MeasurementServiceApi
    public final byte[] getEventBytes(RawEvent rawEvent, String name) {
        Parcel parcel = newRequest();
        I_2.c(parcel, rawEvent);
        parcel.writeString(name);
        Parcel reply = sendForReply(9, parcel);
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override // app.measurement.MeasurementServiceApi
    public final List getUserPropertiesByName(String first, String second, String third, boolean flag) {
        Parcel parcel = newRequest();
        parcel.writeString(first);
        parcel.writeString(second);
        parcel.writeString(third);
        // Same three-strings-then-int layout as getUserProperties uses for its flag, but sent
        // under code 15 and without a property.
        parcel.writeInt(flag ? 1 : 0);
        Parcel reply = sendForReply(15, parcel);
        ArrayList list = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return list;
    }

    /**
     * endSession, resetSession and pauseSession send the same payload, only the property, and
     * differ solely by code: 6, 26 and 27.
     */
    @Override
    public final void endSession(ConditionalUserProperty conditionalUserProperty) {
        Parcel parcel = newRequest();
        I_2.c(parcel, conditionalUserProperty);
        send(6, parcel);
    }

    @Override
    public final void resetSession(ConditionalUserProperty conditionalUserProperty) {
        Parcel parcel = newRequest();
        I_2.c(parcel, conditionalUserProperty);
        send(26, parcel);
    }

    @Override
    public final void pauseSession(ConditionalUserProperty conditionalUserProperty) {
        Parcel parcel = newRequest();
        I_2.c(parcel, conditionalUserProperty);
        send(27, parcel);
    }

    @Override
    public final void setSessionParameters(ConditionalUserProperty conditionalUserProperty, Bundle bundle) {
        Parcel parcel = newRequest();
        // The bundle is written before the property here, the opposite of logEvent and
        // getTriggerEvents; the service reads it in this order.
        I_2.c(parcel, bundle);
        I_2.c(parcel, conditionalUserProperty);
        send(19, parcel);
    }
}
