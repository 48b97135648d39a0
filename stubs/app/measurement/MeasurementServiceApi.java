// Stand-in for the analytics SDK's measurement service interface: the calls MeasurementServiceProxy makes.
package app.measurement;

import android.os.Bundle;

import java.util.List;

public interface MeasurementServiceApi {
    void logEvent(ConditionalUserProperty property, Bundle bundle, ListCallback callback);
    void resetData(ConditionalUserProperty property);
    void setConditionalUserProperty(UserAttributeParcel attribute, ConditionalUserProperty property);
    String getAppInstanceId(ConditionalUserProperty property);
    void logEventAtTime(long timestamp, String first, String second, String third);
    List getConditionalUserProperties(String first, String second, String third);
    List getUserProperties(String first, String second, boolean flag, ConditionalUserProperty property);
    void disconnectApp(ConditionalUserProperty property);
    void logEventRaw(RawEvent rawEvent, ConditionalUserProperty property);
    AppInstanceSettings getAppInstanceSettings(ConditionalUserProperty property);
    void setEventListener(ConditionalUserProperty property, ItemListHolder items, ResultCallback callback);
    void setConsent(ConditionalUserProperty property, ConsentParams consentParams);
    List getTriggerEvents(ConditionalUserProperty property, Bundle bundle);
    List getConditionalUserPropertiesForApp(String first, String second, ConditionalUserProperty property);
    void initialize(ConditionalUserProperty property);
    void clearConditionalUserProperty(ConditionalProperty conditionalProperty, ConditionalUserProperty property);
    void startSession(ConditionalUserProperty property);
    byte[] getEventBytes(RawEvent rawEvent, String name);
    List getUserPropertiesByName(String first, String second, String third, boolean flag);
    void endSession(ConditionalUserProperty property);
    void resetSession(ConditionalUserProperty property);
    void pauseSession(ConditionalUserProperty property);
    void setSessionParameters(ConditionalUserProperty property, Bundle bundle);
}
