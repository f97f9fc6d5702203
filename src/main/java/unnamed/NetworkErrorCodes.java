/*
 * Integer error codes, all negative except NO_ERROR. Network and client failures sit just below
 * ERROR_BASE (-10000) and HTTP-level ones just below HTTP_ERROR_BASE (-11000). ErrorCodeMapper
 * also derives codes at -10000 minus an HTTP status, so real statuses (100 and up) land at -10100
 * or lower and stay clear of the small offsets here.
 */
package unnamed;

/**
 * 自定义错误码定义
 */
public final class NetworkErrorCodes {

    // 基础错误码范围
    public static final int ERROR_BASE = -10000;
    /**
     * ErrorCodeMapper adds this to a non-positive status code, so status 0 maps to -11000.
     */
    public static final int HTTP_ERROR_BASE = -11000;

    // 网络错误码
    public static final int UNKNOWN_HOST = ERROR_BASE - 1;      // -10001
    public static final int NETWORK_UNREACHABLE = ERROR_BASE - 2; // -10002
    public static final int CONNECT_TIMEOUT = ERROR_BASE - 3;    // -10003
    public static final int SOCKET_TIMEOUT = ERROR_BASE - 4;     // -10004

    // HTTP相关错误码
    public static final int HTTP_ERROR = HTTP_ERROR_BASE - 100;  // -11100

    // 文件相关错误码
    public static final int FILE_NOT_FOUND = ERROR_BASE - 9;     // -10009

    // 自定义错误码
    public static final int ERROR_10005 = ERROR_BASE - 5;
    public static final int ERROR_10006 = ERROR_BASE - 6;
    public static final int ERROR_10007 = ERROR_BASE - 7;
    public static final int ERROR_10008 = ERROR_BASE - 8;
    public static final int ERROR_10010 = ERROR_BASE - 10;
    public static final int ERROR_10011 = ERROR_BASE - 11;
    public static final int CLIENT_PROTOCOL = ERROR_BASE - 12;   // -10012
    public static final int CIRCULAR_REDIRECT = ERROR_BASE - 13; // -10013
    public static final int NO_RESPONSE = ERROR_BASE - 14;       // -10014

    // 别名定义
    public static final int ERROR_10015 = ERROR_BASE - 15;
    /**
     * Holds the same value as ERROR_10015, -10015, so the two compare equal.
     */
    public static final int ERROR_ALIAS_10015 = ERROR_10015;

    // 范围定义
    public static final int RANGE_BASE = ERROR_BASE - 10000;

    // HTTP错误码
    public static final int ERROR_11101 = HTTP_ERROR_BASE - 101;  // -11101
    public static final int JSON_ERROR = HTTP_ERROR_BASE - 102;   // -11102
    public static final int ERROR_11103 = HTTP_ERROR_BASE - 103;  // -11103

    // 成功码
    public static final int NO_ERROR = 0;
}
