// Stand-in for the host app (cooperation.qzone.CrashGuard): told of crashes the host catches.
package cooperation.qzone;

public class CrashGuard {

    public interface CrashListener {
        void onCrash(Throwable throwable);
    }
}
