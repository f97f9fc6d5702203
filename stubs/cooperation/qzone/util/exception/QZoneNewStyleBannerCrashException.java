// Stand-in for the host app (cooperation.qzone.util.exception.QZoneNewStyleBannerCrashException): marks a caught fault of the new-style banner in reports.
package cooperation.qzone.util.exception;

public class QZoneNewStyleBannerCrashException extends Exception {

    public QZoneNewStyleBannerCrashException(Throwable cause) {
        super(cause);
    }
}
