// Stand-in for the host app (cooperation.qzone.share.WXShareFromQZHelper): shares to WeChat through WeChat's SDK, which is not here. Whether WeChat is installed is asked of the package manager; a share sends nothing.
package cooperation.qzone.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import mqq.app.MobileQQ;

public class WXShareFromQZHelper {

    public interface WXShareListener {
        void onWXShareResp(BaseResp resp);
    }

    private static final String WX_PACKAGE = "com.tencent.mm";
    public static final String IMAGE_DIR;

    static {
        Context context = MobileQQ.getContext();
        File base = context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
        IMAGE_DIR = new File(base, "wx_share").getAbsolutePath() + File.separator;
    }

    private static final WXShareFromQZHelper INSTANCE = new WXShareFromQZHelper();

    private final CopyOnWriteArrayList<WXShareListener> observers = new CopyOnWriteArrayList<WXShareListener>();
    private WXShareListener shareListener;

    public static WXShareFromQZHelper getInstance() {
        return INSTANCE;
    }

    public boolean isWXinstalled() {
        Context context = MobileQQ.getContext();
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(WX_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isWXAppInstalled() {
        return isWXinstalled();
    }

    /** Whether WeChat can share to its timeline; that is WeChat's SDK's answer, so only an installed WeChat counts. */
    public boolean isWxSupportTimeLine() {
        return isWXinstalled();
    }

    public boolean isWXAppSupportAPI() {
        return isWXinstalled();
    }

    public void addObserver(WXShareListener listener) {
        if (listener != null) {
            observers.addIfAbsent(listener);
        }
    }

    public void removeObserver(WXShareListener listener) {
        observers.remove(listener);
    }

    public void setShareListener(WXShareListener listener) {
        shareListener = listener;
    }

    public void shareImage(String path, byte[] thumb, int scene) {
    }

    public void shareImages(Context context, ArrayList<File> images) {
    }

    public void shareWebPage(String url, Bitmap thumb, String title, String summary, int scene) {
    }

    public void shareMiniProgram(String url, Bitmap thumb, String title, String summary, String path, String miniProgramId, String shareKey, int scene) {
    }

    /** Opens WeChat's page in the app store (to install or update it). */
    public static void jmpWeixinDetail(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + WX_PACKAGE));
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            // no app store
        }
    }
}
