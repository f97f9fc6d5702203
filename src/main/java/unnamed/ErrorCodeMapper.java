/*
 * Turns failures from sockets, Apache HttpClient and JSON parsing into the negative codes in
 * NetworkErrorCodes, and tells whether a code lies in the custom range. fromThrowable tests
 * exception types in a fixed order and takes the first match. HTTP response failures get a code
 * derived from their status through fromHttpStatus.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.CircularRedirectException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpResponseException;
import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

/**
 * 错误码映射器
 * 将Java异常映射为自定义错误码
 */
public class ErrorCodeMapper {
    /**
     * Maps a failure to a code from NetworkErrorCodes. Null input, or any type not listed below, yields
     * HTTP_ERROR (-11100).
     */
    public static int fromThrowable(Throwable th) {
        int error = NetworkErrorCodes.HTTP_ERROR;
        if (th != null) {
            if (th instanceof ConnectTimeoutException) {
                error = NetworkErrorCodes.CONNECT_TIMEOUT;
            } else if (th instanceof SocketTimeoutException) {
                error = NetworkErrorCodes.SOCKET_TIMEOUT;
            } else if (th instanceof UnknownHostException) {
                error = NetworkErrorCodes.UNKNOWN_HOST;
            } else if (th instanceof FileNotFoundException) {
                error = NetworkErrorCodes.FILE_NOT_FOUND;
            } else if (th instanceof ConnectException) {
                // A ConnectException whose text contains "Network is unreachable" maps to
                // UNKNOWN_HOST (-10001); any other ConnectException maps to NETWORK_UNREACHABLE
                // (-10002).
                error = th.toString().contains("Network is unreachable") ? NetworkErrorCodes.UNKNOWN_HOST : NetworkErrorCodes.NETWORK_UNREACHABLE;
            } else if (th instanceof HttpResponseException) {
                // HttpResponseException is a subclass of ClientProtocolException, so this branch
                // must stay above the ClientProtocolException test. Otherwise every status code
                // would collapse into CLIENT_PROTOCOL.
                error = NetworkErrorCodes.HTTP_ERROR;
                try {
                    error = fromHttpStatus(((HttpResponseException) th).getStatusCode());
                } catch (Throwable th2) {
                    // 取不到状态码时保留默认错误码
                }
            } else if (th instanceof CircularRedirectException) {
                error = NetworkErrorCodes.CIRCULAR_REDIRECT;
            } else if (th instanceof ClientProtocolException) {
                error = NetworkErrorCodes.CLIENT_PROTOCOL;
            } else if (th instanceof JSONException) {
                error = NetworkErrorCodes.JSON_ERROR;
            } else if (th instanceof NoHttpResponseException) {
                error = NetworkErrorCodes.NO_RESPONSE;
            }
        }
        return error;
    }

    /**
     * Positive statuses are subtracted from ERROR_BASE, so 404 gives -10000 - 404 = -10404. Zero
     * or negative values are added to HTTP_ERROR_BASE, so 0 gives -11000.
     */
    private static int fromHttpStatus(int statusCode) {
        if (statusCode > 0) {
            return NetworkErrorCodes.ERROR_BASE - statusCode;
        }
        return statusCode + NetworkErrorCodes.HTTP_ERROR_BASE;
    }

    /**
     * True only strictly between RANGE_BASE (-20000) and ERROR_BASE (-10000). For example, -10404
     * and HTTP_ERROR (-11100) qualify, while -10000, -20000 and 0 do not.
     */
    public static boolean isCustomError(int code) {
        return NetworkErrorCodes.RANGE_BASE < code && code < NetworkErrorCodes.ERROR_BASE;
    }
}
