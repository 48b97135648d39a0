/*
 * Holds one logged event as nine final fields and gives it value semantics, with equality, hash
 * and text form each covering all nine. equals checks the time, code, compliance data and uptime
 * first and the byte content and remaining fields after. equals and hashCode must stay in step: a
 * field added to one must be added to the other, or equal events could hash differently.
 */
package app.dalrelin;

import java.util.Arrays;

public final class LogEvent extends LogEventBase {
    public final Integer eventCode;
    public final long eventTimeMs;
    public final ComplianceData complianceData;
    public final long timezoneOffsetSeconds;
    public final long eventUptimeMs;
    /**
     * Stored as given, not copied; equals and hashCode read its contents, so the caller must not
     * change it after construction.
     */
    public final byte[] sourceExtension;
    public final ExperimentIds experimentIds;
    public final String sourceExtensionJsonProto3;
    public final NetworkConnectionInfo networkConnectionInfo;

    /**
     * Arguments come in a different order from the field declarations, with eventTimeMs first and
     * eventCode second, so callers must follow this signature.
     */
    public LogEvent(long eventTimeMs, Integer eventCode, ComplianceData complianceData, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo, ExperimentIds experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    // Retorna se duas instâncias representam valores iguais.
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogEventBase) {
            LogEvent event = (LogEvent) obj;
            // Null-safe comparisons: two null fields count as equal, one null against a value does
            // not.
            if (eventTimeMs == event.eventTimeMs &&
                    (eventCode == null ? event.eventCode == null : eventCode.equals(event.eventCode)) &&
                    (complianceData == null ? event.complianceData == null : complianceData.equals(event.complianceData)) &&
                    eventUptimeMs == event.eventUptimeMs) {
                // Arrays.equals compares contents, so two distinct arrays with the same bytes are
                // equal, as are two null arrays.
                boolean sourceExtensionEqual = (obj instanceof LogEvent) ?
                        Arrays.equals(sourceExtension, ((LogEvent) obj).sourceExtension) :
                        Arrays.equals(sourceExtension, event.sourceExtension);
                if (sourceExtensionEqual &&
                        (sourceExtensionJsonProto3 == null ? event.sourceExtensionJsonProto3 == null :
                                sourceExtensionJsonProto3.equals(event.sourceExtensionJsonProto3)) &&
                        timezoneOffsetSeconds == event.timezoneOffsetSeconds &&
                        (networkConnectionInfo == null ? event.networkConnectionInfo == null :
                                networkConnectionInfo.equals(event.networkConnectionInfo)) &&
                        (experimentIds == null ? event.experimentIds == null :
                                experimentIds.equals(event.experimentIds))) {
                    return true;
                }
            }
        }
        return false;
    }

    // Retorna um valor de código hash para o objeto. Esse método é
    // compatível com a classe {@link HashMap} e com estruturas similares nas quais
    //esse for suportado.
    @Override
    public final int hashCode() {
        long value = this.eventTimeMs;
        Integer eventCode = this.eventCode;
        // Each long is folded to int by xoring its high and low halves; for eventTimeMs = 2^32 + 5
        // that gives (2^32 + 5) ^ 1 = 2^32 + 4, which casts to 4. Each step then xors in a field
        // and multiplies by 1000003, with null fields adding 0.
        int hash = ((((int) (value ^ (value >>> 32))) ^ 1000003) * 1000003 ^ (eventCode == null ? 0 : eventCode.hashCode())) * 1000003;
        ComplianceData complianceData = this.complianceData;
        hash = (hash ^ (complianceData == null ? 0 : complianceData.hashCode())) * 1000003;
        long uptime = this.eventUptimeMs;
        // Arrays.hashCode hashes by content, matching the content comparison in equals.
        hash = ((hash ^ (int) (uptime ^ (uptime >>> 32))) * 1000003 ^ Arrays.hashCode(sourceExtension)) * 1000003;
        String sourceExtensionJsonProto3 = this.sourceExtensionJsonProto3;
        hash = (hash ^ (sourceExtensionJsonProto3 == null ? 0 : sourceExtensionJsonProto3.hashCode())) * 1000003;
        long timezoneOffset = this.timezoneOffsetSeconds;
        NetworkConnectionInfo networkConnectionInfo = this.networkConnectionInfo;
        hash = ((hash ^ (int) (timezoneOffset ^ (timezoneOffset >>> 32))) * 1000003
                ^ (networkConnectionInfo == null ? 0 : networkConnectionInfo.hashCode())) * 1000003;
        ExperimentIds experimentIds = this.experimentIds;
        // The last field is xored in without a final multiply.
        return hash ^ (experimentIds == null ? 0 : experimentIds.hashCode());
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the bytes as a bracketed list rather than the array's identity.
        return "LogEvent{eventTimeMs=" + eventTimeMs + ", eventCode=" + eventCode + ", complianceData=" + complianceData + ", eventUptimeMs=" + eventUptimeMs + ", sourceExtension=" + Arrays.toString(sourceExtension) + ", sourceExtensionJsonProto3=" + sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + timezoneOffsetSeconds + ", networkConnectionInfo=" + networkConnectionInfo + ", experimentIds=" + experimentIds + "}";
    }
}
