/*
 * Sends GET and POST requests through shared HTTP clients whose SSL socket factory uses a trust
 * store holding only the embedded certificate, with strict host name checks. Each request method
 * looks at the calling thread: with a Looper it calls the client from getSyncClient directly,
 * otherwise it hands the same arguments to one of the HttpUtils$N runnables and queues that on
 * ThreadPools.EXECUTOR. Two separate clients are kept: syncClient for these request methods and
 * asyncClient returned by getAsyncClient. Both are created lazily, once, under the class lock. The
 * class also strips a leading "QZOutputJson=" marker from response text.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.syteria.video.TVK_SDK.mediaplayer.utils.HttpUtils$1;
import com.syteria.video.TVK_SDK.mediaplayer.utils.HttpUtils$2;
import com.syteria.video.TVK_SDK.mediaplayer.utils.HttpUtils$3;
import com.syteria.video.TVK_SDK.mediaplayer.utils.HttpUtils$4;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import org.apache.http.Header;
import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * HTTP 请求工具，基于 Apache HttpClient 封装
 */
public class HttpUtils {
    /**
     * Passed as the fileName argument of MediaLogger.log, so warnings here carry the prefix
     * "[HttpUtils.java]".
     */
    private static final String FILE_NAME = "HttpUtils.java";
    private static final String LOG_TAG = "MediaPlayerMgr";

    public static final int MODE_SYNC = 0;
    public static final int MODE_ASYNC = 1;

    /**
     * volatile is what makes the double-checked locking in getSyncClient work: a thread that reads
     * a non-null value also sees the client's completed setup.
     */
    private static volatile AsyncHttpClient syncClient = null;
    /**
     * A separate AsyncHttpClient2 instance with the same setup, filled only by createAsyncClient.
     */
    private static volatile AsyncHttpClient2 asyncClient = null;

    /**
     * PEM text for the single certificate placed in each client's trust store. The text is ASCII,
     * so getBytes() yields the same bytes under any ASCII-compatible default charset.
     */
    private static final byte[] CERTIFICATE_PEM = ("-----BEGIN CERTIFICATE-----\n"
            + "MIIFTTCCBDWgAwIBAgIQYchHr+oEwp3/pb7nAV+JszANBgkqhkiG9w0BAQUFADCB\n"
            + "vDELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMR8wHQYDVQQL\n"
            + "ExZWZXJpU2lnbiBUcnVzdCBOZXR3b3JrMTswOQYDVQQLEzJUZXJtcyBvZiB1c2Ug\n"
            + "YXQgaHR0cHM6Ly93d3cudmVyaXNpZ24uY29tL3JwYSAoYykxMDE2MDQGA1UEAxMt\n"
            + "VmVyaVNpZ24gQ2xhc3MgMyBJbnRlcm5hdGlvbmFsIFNlcnZlciBDQSAtIEczMB4X\n"
            + "DTE0MDcxMDAwMDAwMFoXDTE3MDkwNzIzNTk1OVowgZMxCzAJBgNVBAYTAkNOMRIw\n"
            + "EAYDVQQIEwlndWFuZ2RvbmcxETAPBgNVBAcUCHNoZW56aGVuMTgwNgYDVQQKFC9U\n"
            + "ZW5jZW50IFRlY2hub2xvZ3kgICAoU2hlbnpoZW4pIENvbXBhbnkgTGltaXRlZDEM\n"
            + "MAoGA1UECxQDUiZEMRUwEwYDVQQDFAxncmFwaC5xcS5jb20wggEiMA0GCSqGSIb3\n"
            + "DQEBAQUAA4IBDwAwggEKAoIBAQDcqw6TelrHCBaDeiS4xlPI1MHbhAyssf43wPoL\n" +
            "NMR5dXgYr7s91tKqpUDg+V6Hx12S3wrnS/IdUNgo6B0iTncfuqvDcKB9S/AYNWFq\n" +
            "gJQVd11KIdZUX4pLP7zw80m/i4r/NEQZmw1iZZ2xI+02p075Us9ldQ0ClIFmWNeV\n" +
            "zef4Aaejlun5TE+XzVeEuodF0dSUvpCK+1CgG5D1EWlgqQWp9v3iw2hfIganCm9j\n" +
            "NEMrMReBGnJ7rW9/nXk1EEMmFDsDCeuyMrsBggUltFu69V91cuzFyH5ET5fA9ONS\n" +
            "1erieqLQJRr0Ni5SFq7MUGPkuSbd3OKhgSQzgq2867g/m3IVAgMBAAGjggFwMIIB\n" +
            "bDAXBgNVHREEEDAOggxncmFwaC5xcS5jb20wCQYDVR0TBAIwADAOBgNVHQ8BAf8E\n" +
            "BAMCBaAwZQYDVR0gBF4wXDBaBgpghkgBhvhFAQc2MEwwIwYIKwYBBQUHAgEWF2h0\n" +
            "dHBzOi8vZC5zeW1jYi5jb20vY3BzMCUGCCsGAQUFBwICMBkWF2h0dHBzOi8vZC5z\n" +
            "eW1jYi5jb20vcnBhMCsGA1UdHwQkMCIwIKAeoByGGmh0dHA6Ly9zZS5zeW1jYi5j\n" +
            "b20vc2UuY3JsMCgGA1UdJQQhMB8GCCsGAQUFBwMBBggrBgEFBQcDAgYJYIZIAYb4\n" +
            "QgQBMB8GA1UdIwQYMBaAFNebfNgioBX33a1fzimbWMO8RgC1MFcGCCsGAQUFBwEB\n" +
            "BEswSTAfBggrBgEFBQcwAYYTaHR0cDovL3NlLnN5bWNkLmNvbTAmBggrBgEFBQcw\n" +
            "AoYaaHR0cDovL3NlLnN5bWNiLmNvbS9zZS5jcnQwDQYJKoZIhvcNAQEFBQADggEB\n" +
            "AH9P0mPYDQSXeVe0DPGcaVT1fXcaXC2Fdz9NvHR32u97wfS3PLTLG8I8O80IqYzx\n" +
            "EmzMiPNH5Lm3bulDwvOJeEMC5goo1tj2erL44cEc0g/Lyav2gpGDD0638gldybLJ\n" +
            "iGRo+OQxWXMswedduv4bfLSjm3925Z8hRzJO7LXnnL0fHZzXpJD9lJEEG7ZTMx1p\n" +
            "wPphQIELUvjqMjgmYkdVq940hhigX3M9Hml5McgwtnvCCPjt/KAKzAc/12kyuExG\n" +
            "RcBWbDsN02geLdkUKl0hdYxjI6cdnSv86z5BlkX/rRlGHNxw52p3InMXjapVqfkA\n" +
            "Xikoc8/3wcMSWjrnz4v/+Eg=\n" + "-----END CERTIFICATE-----\n").getBytes();

    public static AsyncHttpClient2 getAsyncClient() {
        return createAsyncClient();
    }

    public static String cleanJsonResponse(String input) {
        return stripJsonPrefix(input);
    }

    /**
     * Removes the marker only at the very start, so "QZOutputJson={...}" becomes "{...}". Null, or
     * text where the marker appears later or not at all, comes back unchanged.
     */
    public static String stripJsonPrefix(String input) {
        if (input != null && input.startsWith("QZOutputJson=")) {
            return input.substring("QZOutputJson=".length());
        }
        return input;
    }

    /**
     * Lazily builds one shared client under the class lock. The field is set after the SSL setup;
     * if that setup throws, the warning is logged and the client is used without this
     * socket factory. Once the field is non-null, setup is never retried.
     */
    private static AsyncHttpClient getSyncClient() {
        // The unlocked check lets every call after the first skip the lock. The second check
        // inside stops two threads that both saw null from building two clients.
        if (syncClient == null) {
            synchronized (HttpUtils.class) {
                if (syncClient == null) {
                    AsyncHttpClient client = new AsyncHttpClient();
                    try {
                        CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
                        Certificate cert = certFactory.generateCertificate(new ByteArrayInputStream(CERTIFICATE_PEM));
                        KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                        // load(null, null) initializes an empty key store; setCertificateEntry
                        // would throw KeyStoreException on an uninitialized one.
                        trustStore.load(null, null);
                        trustStore.setCertificateEntry("qq", cert);
                        SSLSocketFactory sslSocketFactory = new SSLSocketFactory(trustStore);
                        // Requires the requested host name to match the server certificate's
                        // names, in addition to the certificate chain check.
                        sslSocketFactory.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
                        client.setSslSocketFactory(sslSocketFactory);
                    } catch (Exception e) {
                        MediaLogger.log(FILE_NAME, 0, MediaLogger.LEVEL_WARN, LOG_TAG, e.toString());
                    }
                    // Assigned only after setup, so no other thread can obtain this client before
                    // its socket factory is set or the failure is logged.
                    syncClient = client;
                }
            }
        }
        return syncClient;
    }

    /**
     * Same creation steps as getSyncClient, but for the asyncClient field. A setup failure is
     * logged and the client is kept without the custom socket factory.
     */
    private static AsyncHttpClient2 createAsyncClient() {
        if (asyncClient == null) {
            synchronized (HttpUtils.class) {
                if (asyncClient == null) {
                    AsyncHttpClient2 client = new AsyncHttpClient2();
                    try {
                        CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
                        Certificate cert = certFactory.generateCertificate(new ByteArrayInputStream(CERTIFICATE_PEM));
                        KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                        trustStore.load(null, null);
                        trustStore.setCertificateEntry("qq", cert);
                        SSLSocketFactory sslSocketFactory = new SSLSocketFactory(trustStore);
                        sslSocketFactory.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
                        client.setSslSocketFactory(sslSocketFactory);
                    } catch (Exception e) {
                        MediaLogger.log(FILE_NAME, 0, MediaLogger.LEVEL_WARN, LOG_TAG, e.toString());
                    }
                    asyncClient = client;
                }
            }
        }
        return asyncClient;
    }

    /**
     * Threads with a Looper, such as the Android main thread, call the shared client directly. Any
     * other thread queues the call on ThreadPools.EXECUTOR instead.
     */
    public static void get(String url, RequestParams3 params, ResponseHandler handler) {
        if (Looper.myLooper() != null) {
            getSyncClient().get(url, params, handler);
        } else {
            // If the pool is at its maximum size and its 128-slot queue is full, execute throws
            // RejectedExecutionException back to the caller.
            ThreadPools.EXECUTOR.execute(new HttpUtils$1(url, params, handler));
        }
    }

    public static void post(String url, RequestParams3 params, ResponseHandler handler) {
        if (Looper.myLooper() != null) {
            getSyncClient().post(url, params, handler);
        } else {
            ThreadPools.EXECUTOR.execute(new HttpUtils$2(url, params, handler));
        }
    }

    /**
     * Same as the three-argument get with null params.
     */
    public static void get(String url, ResponseHandler handler) {
        get(url, null, handler);
    }

    public static void post(String url, ResponseHandler handler) {
        post(url, null, handler);
    }

    /**
     * Follows the same Looper check as get, forwarding context, headers and contentType unchanged.
     */
    public static void postWithHeaders(Context context, String url, Header[] headers, RequestParams3 params, String contentType, ResponseHandler handler) {
        if (Looper.myLooper() != null) {
            getSyncClient().postWithHeaders(context, url, headers, params, contentType, handler);
        } else {
            ThreadPools.EXECUTOR.execute(new HttpUtils$3(context, url, headers, params, contentType, handler));
        }
    }

    /**
     * Same dispatch again; the HttpUtils$4 runnable receives all seven arguments in the order
     * given here.
     */
    public static void postWithEntity(Context context, String url, String contentType, Header[] headers, RequestParams3 params, String entityType, ResponseHandler handler) {
        if (Looper.myLooper() != null) {
            getSyncClient().postWithEntity(context, url, contentType, headers, params, entityType, handler);
        } else {
            ThreadPools.EXECUTOR.execute(new HttpUtils$4(context, url, contentType, headers, params, entityType, handler));
        }
    }
}
