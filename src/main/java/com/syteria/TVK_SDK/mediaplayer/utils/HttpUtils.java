/*
 * Holds two lazily created, process-wide HTTP clients, one asynchronous and one synchronous. Each
 * is configured on first use with an SSL socket factory built from a PEM certificate embedded in
 * the class. Requests go to the asynchronous client or to the shared ThreadUtil executor,
 * depending on whether the caller's thread has a Looper. Both getters use double-checked locking
 * on the HttpUtils class, so each client is built at most once and then reused by every caller.
 * Two small helpers strip a fixed "QZOutputJson=" prefix from response text.
 */
package com.syteria.TVK_SDK.mediaplayer.utils;

import android.content.Context;
import android.os.Looper;

import com.syteria.TVK_SDK.mediaplayer.http.AsyncHttpClient;
import com.syteria.TVK_SDK.mediaplayer.http.AsyncHttpResponseHandler;
import com.syteria.TVK_SDK.mediaplayer.http.RequestParams;
import com.syteria.TVK_SDK.mediaplayer.http.SyncHttpClient;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import mqq.app.MobileQQ;

import org.apache.http.Header;
import org.apache.http.conn.ssl.SSLSocketFactory;

import unnamed.ExtendedRequestRunnable;
import unnamed.RequestRunnable;

public class HttpUtils
{

    /**
     * Volatile so the unlocked null check in the double-checked getter sees a fully published
     * client; it is written only inside the lock.
     */
    private static volatile AsyncHttpClient asyncClient = null;
    /**
     * PEM text converted to bytes with the platform default charset and parsed again each time a
     * client is built, which happens at most once per client.
     */
    private static final byte certificateBytes[] = "-----BEGIN CERTIFICATE-----\nMIIFTTCCBDWgAwIBAgIQYchHr+oEwp3/pb7nAV+JszANBgkqhkiG9w0BAQUFADCB\nvDELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMR8wHQYDVQQL\nExZWZXJpU2lnbiBUcnVzdCBOZXR3b3JrMTswOQYDVQQLEzJUZXJtcyBvZiB1c2Ug\nYXQgaHR0cHM6Ly93d3cudmVyaXNpZ24uY29tL3JwYSAoYykxMDE2MDQGA1UEAxMt\nVmVyaVNpZ24gQ2xhc3MgMyBJbnRlcm5hdGlvbmFsIFNlcnZlciBDQSAtIEczMB4X\nDTE0MDcxMDAwMDAwMFoXDTE3MDkwNzIzNTk1OVowgZMxCzAJBgNVBAYTAkNOMRIw\nEAYDVQQIEwlndWFuZ2RvbmcxETAPBgNVBAcUCHNoZW56aGVuMTgwNgYDVQQKFC9U\nZW5jZW50IFRlY2hub2xvZ3kgICAoU2hlbnpoZW4pIENvbXBhbnkgTGltaXRlZDEM\nMAoGA1UECxQDUiZEMRUwEwYDVQQDFAxncmFwaC5xcS5jb20wggEiMA0GCSqGSIb3\nDQEBAQUAA4IBDwAwggEKAoIBAQDcqw6TelrHCBaDeiS4xlPI1MHbhAyssf43wPoL\nNMR5dXgYr7s91tKqpUDg+V6Hx12S3wrnS/IdUNgo6B0iTncfuqvDcKB9S/AYNWFq\ngJQVd11KIdZUX4pLP7zw80m/i4r/NEQZmw1iZZ2xI+02p075Us9ldQ0ClIFmWNeV\nzef4Aaejlun5TE+XzVeEuodF0dSUvpCK+1CgG5D1EWlgqQWp9v3iw2hfIganCm9j\nNEMrMReBGnJ7rW9/nXk1EEMmFDsDCeuyMrsBggUltFu69V91cuzFyH5ET5fA9ONS\n1erieqLQJRr0Ni5SFq7MUGPkuSbd3OKhgSQzgq2867g/m3IVAgMBAAGjggFwMIIB\nbDAXBgNVHREEEDAOggxncmFwaC5xcS5jb20wCQYDVR0TBAIwADAOBgNVHQ8BAf8E\nBAMCBaAwZQYDVR0gBF4wXDBaBgpghkgBhvhFAQc2MEwwIwYIKwYBBQUHAgEWF2h0\ndHBzOi8vZC5zeW1jYi5jb20vY3BzMCUGCCsGAQUFBwICMBkWF2h0dHBzOi8vZC5z\neW1jYi5jb20vcnBhMCsGA1UdHwQkMCIwIKAeoByGGmh0dHA6Ly9zZS5zeW1jYi5j\nb20vc2UuY3JsMCgGA1UdJQQhMB8GCCsGAQUFBwMBBggrBgEFBQcDAgYJYIZIAYb4\nQgQBMB8GA1UdIwQYMBaAFNebfNgioBX33a1fzimbWMO8RgC1MFcGCCsGAQUFBwEB\nBEswSTAfBggrBgEFBQcwAYYTaHR0cDovL3NlLnN5bWNkLmNvbTAmBggrBgEFBQcw\nAoYaaHR0cDovL3NlLnN5bWNiLmNvbS9zZS5jcnQwDQYJKoZIhvcNAQEFBQADggEB\nAH9P0mPYDQSXeVe0DPGcaVT1fXcaXC2Fdz9NvHR32u97wfS3PLTLG8I8O80IqYzx\nEmzMiPNH5Lm3bulDwvOJeEMC5goo1tj2erL44cEc0g/Lyav2gpGDD0638gldybLJ\niGRo+OQxWXMswedduv4bfLSjm3925Z8hRzJO7LXnnL0fHZzXpJD9lJEEG7ZTMx1p\nwPphQIELUvjqMjgmYkdVq940hhigX3M9Hml5McgwtnvCCPjt/KAKzAc/12kyuExG\nRcBWbDsN02geLdkUKl0hdYxjI6cdnSv86z5BlkX/rRlGHNxw52p3InMXjapVqfkA\nXikoc8/3wcMSWjrnz4v/+Eg=\n-----END CERTIFICATE-----\n".getBytes();
    /**
     * Follows the same publication rule as asyncClient and is guarded by the same HttpUtils.class
     * monitor.
     */
    private static volatile SyncHttpClient syncClient = null;

    public HttpUtils()
    {
        if(NotDoVerifyClasses.ENABLED)
            MobileQQ.class.getName();
    }

    /**
     * Returns the shared synchronous client, building it on the first call.
     */
    public static SyncHttpClient getSyncClient()
    {
        return getOrCreateSyncClient();
    }

    /**
     * Removes one leading "QZOutputJson=" of 13 characters, so "QZOutputJson={\"a\":1};" becomes
     * "{\"a\":1};". Trailing text is kept, and null or unprefixed input is returned unchanged.
     */
    public static String removeQZOutputJsonPrefix(String s)
    {
        String result = s;
        if(result != null && result.startsWith("QZOutputJson="))
            result = s.substring((new String("QZOutputJson=")).length());
        return result;
    }

    private static AsyncHttpClient getOrCreateAsyncClient()
    {
        // This fast path skips locking once the client exists. The second check inside the block
        // stops two threads that both saw null from each building a client.
        if(asyncClient == null)
        {
            synchronized(HttpUtils.class)
            {
                if(asyncClient == null)
                {
                    // The client is created before SSL setup. If setup throws, the exception is
                    // logged at level 20 and this client is still kept and returned without the
                    // custom socket factory.
                    AsyncHttpClient client = new AsyncHttpClient();
                    try
                    {
                        // Trust only the bundled certificate
                        Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(certificateBytes));
                        KeyStore keystore = KeyStore.getInstance(KeyStore.getDefaultType());
                        // Loading with null initializes an empty keystore, which must happen
                        // before an entry can be added.
                        keystore.load(null, null);
                        keystore.setCertificateEntry("qq", certificate);
                        SSLSocketFactory sslsocketfactory = new SSLSocketFactory(keystore);
                        // Strict verification requires the server host name to match a name in the
                        // certificate.
                        sslsocketfactory.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
                        client.setSSLSocketFactory(sslsocketfactory);
                    }
                    catch(Exception exception)
                    {
                        LogUtil.log("HttpUtils.java", 0, 20, "MediaPlayerMgr", exception.toString());
                    }
                    // Assigned only after the SSL setup attempt has finished, so other threads
                    // never see a half-configured client through the volatile field.
                    asyncClient = client;
                }
            }
        }
        return asyncClient;
    }

    private static SyncHttpClient getOrCreateSyncClient()
    {
        if(syncClient == null)
        {
            synchronized(HttpUtils.class)
            {
                if(syncClient == null)
                {
                    // Built exactly like the asynchronous client, including keeping an
                    // unconfigured client when SSL setup fails.
                    SyncHttpClient client = new SyncHttpClient();
                    try
                    {
                        // Trust only the bundled certificate
                        Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(certificateBytes));
                        KeyStore keystore = KeyStore.getInstance(KeyStore.getDefaultType());
                        keystore.load(null, null);
                        keystore.setCertificateEntry("qq", certificate);
                        SSLSocketFactory sslsocketfactory = new SSLSocketFactory(keystore);
                        sslsocketfactory.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
                        client.setSSLSocketFactory(sslsocketfactory);
                    }
                    catch(Exception exception)
                    {
                        LogUtil.log("HttpUtils.java", 0, 20, "MediaPlayerMgr", exception.toString());
                    }
                    syncClient = client;
                }
            }
        }
        return syncClient;
    }

    // Without a looper on the calling thread, the request is started from the shared executor
    public static void sendRequest(Context context, String url, Header headers[], RequestParams params, String contentType, AsyncHttpResponseHandler handler)
    {
        // Looper.myLooper() returns null on threads that never prepared a Looper, such as executor
        // worker threads.
        android.os.Looper looper = Looper.myLooper();
        if(looper != null)
            getOrCreateAsyncClient().performRequest(context, url, headers, params, contentType, handler);
        else
            ThreadUtil.executor.execute(new RequestRunnable(context, url, headers, params, contentType, handler));
    }

    /**
     * Same dispatch as the overload above, additionally passing extra through to
     * performExtendedRequest or ExtendedRequestRunnable.
     */
    public static void sendRequest(Context context, String url, String extra, Header headers[], RequestParams params, String contentType, AsyncHttpResponseHandler handler)
    {
        android.os.Looper looper = Looper.myLooper();
        if(looper != null)
            getOrCreateAsyncClient().performExtendedRequest(context, url, extra, headers, params, contentType, handler);
        else
            ThreadUtil.executor.execute(new ExtendedRequestRunnable(context, url, extra, headers, params, contentType, handler));
    }

    /**
     * Delegates to removeQZOutputJsonPrefix, so the same null and prefix rules apply.
     */
    public static String stripJsonPrefix(String s)
    {
        return removeQZOutputJsonPrefix(s);
    }
}
