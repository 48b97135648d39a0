package app.ui;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Every check is delegated to the platform's default X509 trust manager, so
 * untrusted chains are rejected.
 */
public final class PlatformTrustManager implements X509TrustManager {

    /* Trust managers used to validate certificate chains */
    public static TrustManager[] trustManagers;

    public static final X509Certificate[] NO_ISSUERS = new X509Certificate[] {};

    /**
     * Built during class initialisation. If platformTrustManager throws, the first use fails with
     * ExceptionInInitializerError and later uses fail with NoClassDefFoundError.
     */
    private static final X509TrustManager PLATFORM_TRUST = platformTrustManager();

    /**
     * Initialising with a null KeyStore loads the system's default trusted CAs; the first X509
     * manager is used. A failure here stops class loading with IllegalStateException.
     */
    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The cast selects the init(KeyStore) overload. A bare null would be ambiguous with
            // init(ManagerFactoryParameters).
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        // Reached when the factory returns managers but none of them is an X509TrustManager.
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Returns the certificates of the system's trusted CAs.
        return PLATFORM_TRUST.getAcceptedIssuers();
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] certs, String authType) {
        // validates the client certificate chain with the platform trust store
        try {
            PLATFORM_TRUST.checkClientTrusted(certs, authType);
        } catch (CertificateException e) {
            // A rejected chain is rethrown unchecked, because this override does not declare
            // CertificateException.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] certs, String authType) {
        // validates the server certificate chain with the platform trust store
        try {
            PLATFORM_TRUST.checkServerTrusted(certs, authType);
        } catch (CertificateException e) {
            // A rejected server chain is rethrown unchecked, so callers see
            // IllegalArgumentException rather than CertificateException.
            throw new IllegalArgumentException(e);
        }
    }
}
