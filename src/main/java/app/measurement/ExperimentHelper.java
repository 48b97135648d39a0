/*
 * Answers per-app checks using remote configs, storage and utils from BaseComponent: membership in
 * a comma-separated allow list, whether an app is sampled, and which service URL to use.
 */
package app.measurement;

import android.net.Uri;
import android.text.TextUtils;

public final class ExperimentHelper extends BaseComponent {
    public static boolean isInAllowList(String name) {
        String allowList = (String) Constants.ALLOW_LIST.get(null);
        if (TextUtils.isEmpty(allowList)) {
            return false;
        }
        // Entries are trimmed and compared ignoring case, so " A ,b" matches "a"; name must be
        // non-null whenever the list is non-empty.
        for (String entry : allowList.split(",")) {
            if (name.equalsIgnoreCase(entry.trim())) {
                return true;
            }
        }
        return false;
    }

    public final boolean isSampled(String appId, String key) {
        com.google.android.gms.internal.measurement.Z0_2 appConfig = remoteConfigs().getConfig(appId);
        if (appConfig == null) {
            return false;
        }
        AppRecord appRecord = storage().loadApp(appId);
        if (appRecord != null) {
            if ((appConfig.I() && appConfig.z().p() == 100) || utils().isDebugTarget(appId, appRecord.getIdentifier())) {
                return true;
            }
            // Otherwise sample by the key's hash against the configured percentage.
            if (!TextUtils.isEmpty(key) && Math.abs(key.hashCode() % 100) < appConfig.z().p()) {
                // Reached when hashCode % 100, made non-negative, is below z().p(); hash -257
                // gives -57, then 57, so it passes only if p() exceeds 57. The remainder stays
                // within -99..99, so Math.abs cannot overflow.
                return true;
            }
        }
        return false;
    }

    public ExperimentHelper(RegistryOwner registryOwner) {
        super(registryOwner);
    }

    public final String buildServiceUrl(String appId) {
        String prefix = remoteConfigs().getHostPrefix(appId);
        if (!TextUtils.isEmpty(prefix)) {
            Uri uri = Uri.parse((String) Constants.SERVICE_URL.get(null));
            Uri.Builder builder = uri.buildUpon();
            // Prefix P and authority A become P.A; scheme, path and query carry over from
            // buildUpon.
            builder.authority(prefix + "." + uri.getAuthority());
            return builder.build().toString();
        }
        return (String) Constants.SERVICE_URL.get(null);
    }
}
