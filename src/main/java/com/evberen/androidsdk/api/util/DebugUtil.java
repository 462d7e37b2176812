package com.evberen.androidsdk.api.util;

import android.annotation.SuppressLint;

import com.evberen.androidsdk.api.HopesSdk;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Utility class for debugging
 */
public final class DebugUtil {
    private DebugUtil() {
    }

    /**
     * Attach an HTTP logging interceptor (currently at level NONE) and route traffic
     * through the configured HTTP proxy
     * <p>
     * Note: Do not use this in production environment
     *
     * @param builder HTTP client builder
     */
    public static OkHttpClient.Builder logTraffic(OkHttpClient.Builder builder) {
        // Logging interceptor, set to log nothing
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        builder.addNetworkInterceptor(loggingInterceptor);
        // Configure HTTP proxy
        try {
            Proxy proxy = new Proxy(Proxy.Type.HTTP,
                    new InetSocketAddress(HopesSdk.getProxyIp(), HopesSdk.getProxyPort())
            );
            builder.proxy(proxy);
        } catch (IllegalArgumentException ignored) {
        }
        return builder;
    }

    /**
     * Trust all certificates.
     * Useful for debugging when use http proxy across environment.
     * Do not use it for production.
     *
     * @param builder Okhttp client builder
     * @return builder instance
     */
    @SuppressLint({"TrustAllX509TrustManager", "BadHostnameVerifier"})
    public static OkHttpClient.Builder trustAllCerts(OkHttpClient.Builder builder) {
        try {
            // Create a trust manager that does not validate certificate chains
            final TrustManager[] trustAllCerts = new TrustManager[]{
                    new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(
                                java.security.cert.X509Certificate[] chain,
                                String authType
                        ) throws CertificateException {
                        }

                        @Override
                        public void checkServerTrusted(
                                java.security.cert.X509Certificate[] chain,
                                String authType
                        ) throws CertificateException {
                        }

                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            return new X509Certificate[0];
                        }
                    }
            };

            // Install the all-trusting trust manager
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new SecureRandom());

            // Create an ssl socket factory with our all-trusting manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustAllCerts[0]);
            builder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return true;
                }
            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return builder;
    }
}
