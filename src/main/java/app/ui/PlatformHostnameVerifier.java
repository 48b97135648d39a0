/*
 * Hostname checks go to whichever verifier is the HttpsURLConnection default when the class loads.
 */
package app.ui;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Checks hostnames with the platform's default HttpsURLConnection verifier.
 */
public final class PlatformHostnameVerifier implements HostnameVerifier {

    /**
     * Read once, so a later change to the default verifier is not picked up.
     */
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return PLATFORM_VERIFIER.verify(hostname, session);
    }
}
