/*
 * Declares the measurement operations callers use: paired begin and end exposure calls for an ad
 * unit, event logging with a parameter Bundle, reads and writes of conditional and plain user
 * properties, and lookups of instance, screen and app identifiers.
 */
package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AppMeasurementApi {
    void beginAdUnitExposure(String adUnitId);

    void endAdUnitExposure(String adUnitId);

    List getConditionalUserProperties(String origin, String name);

    long generateEventId();

    String getAppInstanceId();

    String getCurrentScreenClass();

    String getCurrentScreenName();

    String getGmpAppId();

    int getMaxUserProperties(String appId);

    Map getUserProperties(String origin, String name, boolean includeInternal);

    void logEvent(String origin, String name, Bundle params);

    void setConditionalUserProperty(String origin, String name, Bundle conditionalUserProperty);

    void setDefaultEventParameters(Bundle parameters);
}
