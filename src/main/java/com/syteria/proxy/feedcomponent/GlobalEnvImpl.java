/*
 * Concrete environment that answers each FeedGlobalEnv query by delegating to host utilities.
 * ViewUtils supplies screen metrics, FeedResources supplies resource ids and colors, ThreadManager
 * and a named background handler thread schedule work, and a main-looper Handler takes UI posts.
 * Test mode, low-end device and offline always report false, and flush does nothing.
 * bindDownloadButton reads an app id, package name and version from a download URL, sets the state
 * of a RecommActionButton, and registers the button for download events; unbindDownloadButton
 * removes that registration.
 */
package com.syteria.proxy.feedcomponent;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.qq.taf.jce.JceStruct;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.adapter.feedcomponent.IDbManager;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.common.business.QzoneLocalDownloadListener;
import com.syteria.common.business.model.JceEncoder;
import com.syteria.config.BaseConfig;
import com.syteria.config.LocalConfig;
import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.button.RecommActionButton;
import com.syteria.proxy.feedcomponent.adapter.DbManagerImpl;
import com.syteria.publish.business.QZoneReportTaskQueue;
import com.syteria.publish.task.QZoneReportTask;
import com.syteria.util.PerformanceUtil;
import com.syteria.util.ToastUtil;
import com.tencent.component.media.image.drawable.ImageDrawable;
import com.tencent.component.media.image.drawable.SpecifiedBitmapDrawable;
import com.tencent.mobileqq.app.ThreadManager;
import com.tencent.mobileqq.cooperation.ApkUtils;
import com.tencent.mobileqq.util.SharePreferenceUtils;
import com.tencent.mobileqq.utils.ViewUtils;
import com.tencent.open.downloadnew.DownloadApi;
import com.tencent.open.downloadnew.DownloadConstants;
import com.tencent.open.downloadnew.DownloadInfo;
import com.tencent.open.downloadnew.DownloadManager;
import com.tencent.qphone.base.util.BaseApplication;
import com.tencent.theme.SkinnableBitmapDrawable;
import com.tencent.util.URLUtil;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.NetworkState;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.RecommDownloadQueryListener;
import unnamed.RecommUpdateStatusListener;

public class GlobalEnvImpl extends FeedGlobalEnv {
    /**
     * Bound to the main Looper at construction, so postMainThread runs work on the UI thread no
     * matter which thread built this object.
     */
    Handler mainHandler;

    public GlobalEnvImpl() {
        // class reference that is only made when the verify flag is set
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public SharedPreferences getPreferences(Context context, long uin) {
        // The Context argument is ignored; the preferences are chosen by uin alone.
        return LocalConfig.getPreferences(uin);
    }

    @Override
    public Handler getBackgroundHandler() {
        // getWorkerHandler and runOnBackgroundThread ask the factory for the same thread name.
        return QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").getHandler();
    }

    @Override
    public int getMemoryClass() {
        return PerformanceUtil.getMemoryClass();
    }

    @Override
    public float getFontScale() {
        return ViewUtils.getFontScale();
    }

    @Override
    public float getDensity() {
        return ViewUtils.getDensity();
    }

    @Override
    public float getScaledDensity() {
        return ViewUtils.getScaledDensity();
    }

    @Override
    public int getDisplayMode() {
        // The host's picture display setting is not here: feeds show in the normal mode.
        return 0;
    }

    @Override
    public int getScreenWidth() {
        return ViewUtils.getScreenWidth();
    }

    @Override
    public int getScreenHeight() {
        return ViewUtils.getScreenHeight();
    }

    @Override
    public float convertDp(float dp) {
        return ViewUtils.dpToPx(dp);
    }

    @Override
    public boolean isApkInstalled(Context context, String packageName) {
        // ApkUtils takes the package name first, the reverse of this method's parameter order.
        return ApkUtils.isAppInstalled(packageName, context);
    }

    @Override
    public void flush() {
    }

    @Override
    public void showToast(int type, Context context, CharSequence msg) {
        // type and context are ignored; every toast goes through ToastUtil.showToast with only the
        // message.
        ToastUtil.showToast(msg);
    }

    @Override
    public boolean isNetworkAvailable(Context context) {
        // The Context argument is not used; availability comes from NetworkState alone.
        return NetworkState.isNetworkAvailable();
    }

    @Override
    public boolean isAppEnabled() {
        return BaseConfig.isEnabled();
    }

    @Override
    public boolean isTestMode() {
        return false;
    }

    @Override
    public boolean isLowEndDevice() {
        return false;
    }

    @Override
    public void reportTask(String reportType, long size) {
        // Only the report type reaches the queued task; size is not passed on.
        QZoneReportTaskQueue.getInstance().addTask(new QZoneReportTask(reportType));
    }

    @Override
    public byte[] encodeJce(JceStruct jce) {
        return JceEncoder.encodeStruct(jce);
    }

    @Override
    public void postIoTask(Runnable runnable) {
        // postIoTask and postBackgroundTask pass identical arguments (type 5), while
        // postNetworkTask passes 2.
        ThreadManager.post(runnable, 5, null, false);
    }

    @Override
    public void postNetworkTask(Runnable runnable) {
        ThreadManager.post(runnable, 2, null, false);
    }

    @Override
    public void postMainThread(Runnable runnable) {
        this.mainHandler.post(runnable);
    }

    @Override
    public void postBackgroundTask(Runnable runnable) {
        ThreadManager.post(runnable, 5, null, false);
    }

    @Override
    public Handler getWorkerHandler() {
        return QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").getHandler();
    }

    @Override
    public int getActivityFlags() {
        // Activity flags are the photo mode that QZoneBaseFeedActivity reports.
        return QZoneBaseFeedActivity.getPhotoMode();
    }

    @Override
    public int getResourceId(int type) {
        return FeedResources.getResourceId(type);
    }

    @Override
    public int getResourceColor(int type) {
        return FeedResources.getResourceColor(type);
    }

    @Override
    public int getResourceDrawableId(int type) {
        return FeedResources.getResourceDrawableId(type);
    }

    @Override
    public boolean isOffline() {
        return false;
    }

    @Override
    public Bitmap toBitmap(Drawable drawable) {
        // Tests the known drawable classes in turn and returns the bitmap of the first match; any
        // other drawable, including null, fails every instanceof test and yields null.
        Bitmap bitmap = null;
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if ((Object) drawable instanceof SkinnableBitmapDrawable) {
            return ((SkinnableBitmapDrawable) (Object) drawable).getBitmap();
        }
        if (drawable instanceof ImageDrawable) {
            return ((ImageDrawable) drawable).getImage().getBitmap();
        }
        if (drawable instanceof SpecifiedBitmapDrawable) {
            return ((SpecifiedBitmapDrawable) drawable).getBitmap();
        }
        return bitmap;
    }

    @Override
    public IDbManager getDbManager(Class<?> tableClass, long uin, String config) {
        return DbManagerImpl.create(tableClass, uin, config);
    }

    @Override
    public void runOnBackgroundThread(Runnable runnable) {
        // Runs the task inline when the caller is already on the background thread. Otherwise,
        // including when the thread has no looper, it posts the task to that thread's handler and
        // returns at once.
        Looper looper = QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").getLooper();
        if (looper == null || Thread.currentThread() != looper.getThread()) {
            QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").getHandler().post(runnable);
            return;
        }
        runnable.run();
    }

    @Override
    public double getScreenScale() {
        return (double) ViewUtils.getFontScale();
    }

    @Override
    public String getGuideCommentIconUrl() {
        // Reads the icon url stored for the logged-in uin, passing null as the fallback value.
        return LocalMultiProcConfig.getString4Uin("qzone_redpocket_guide_comment_icon_url", null, LoginData.getInstance().getUin());
    }

    @Override
    public void bindDownloadButton(String url, View view) {
        // Empty defaults keep these values non-null when the URL lacks a key, so the path lookup
        // and the button calls below still receive strings.
        String appid = "";
        String appname = "";
        String appdownloadurl = "";
        // An empty url, a null view or a view that is not a RecommActionButton makes the call a
        // no-op.
        if (!TextUtils.isEmpty(url) && view != null && (view instanceof RecommActionButton)) {
            // Attaches the shared local download listener to the download manager before the
            // button is registered with that listener further down.
            DownloadManager.getInstance().addDownloadListener(QzoneLocalDownloadListener.getInstance());
            RecommActionButton RecommActionButton = (RecommActionButton) view;
            // Decoding and trimming come before the prefix test, so an encoded or space-padded
            // link still matches the prefix.
            String strUrl = URLUtil.decodeUrl(url).trim();
            Map map = null;
            // Links under the configured download prefix are parsed after the prefix is stripped
            // and carry the id under "id" and the package name under "pName"; other links are
            // parsed whole and read with the DownloadConstants keys.
            if (strUrl.startsWith(QZoneConfigHelper.getDownloadPrefix())) {
                map = URLUtil.parseArguments(strUrl.replace(QZoneConfigHelper.getDownloadPrefix(), ""));
                if (map != null && map.containsKey("id")) {
                    appid = (String) map.get("id");
                }
                if (map != null && map.containsKey("pName")) {
                    appname = (String) map.get("pName");
                } else {
                    appname = appname;
                }
                if (map != null && map.containsKey("pName")) {
                    appname = (String) map.get("pName");
                }
                if (map != null && map.containsKey(DownloadConstants.VERSION_CODE)) {
                    appdownloadurl = (String) map.get(DownloadConstants.VERSION_CODE);
                }
            } else {
                map = URLUtil.parseArguments(strUrl);
                if (map != null && map.containsKey(DownloadConstants.APP_ID)) {
                    appid = (String) map.get(DownloadConstants.APP_ID);
                }
                if (map != null && map.containsKey(DownloadConstants.PACKAGE_NAME)) {
                    appname = (String) map.get(DownloadConstants.PACKAGE_NAME);
                }
                if (map != null && map.containsKey(DownloadConstants.VERSION_CODE)) {
                    appdownloadurl = (String) map.get(DownloadConstants.VERSION_CODE);
                }
            }
            String downloadfilepath = DownloadManager.getInstance().getApkPath(appid);
            // The download manager's recorded APK path wins; the path saved in shared preferences
            // is used only when that path is empty and an app id is known.
            String filepath = TextUtils.isEmpty(downloadfilepath) && !TextUtils.isEmpty(appid) ? SharePreferenceUtils.getDownloadPath(BaseApplication.getContext(), appid) : downloadfilepath;
            // With no downloaded file on disk, the button is refreshed and hooked up to download
            // events. An existing file skips all of that and only calls updateStatus(4, 100).
            if (TextUtils.isEmpty(filepath) || !new File(filepath).exists()) {
                // Progress is shown only when the button already tracks this same non-empty app id
                // with progress above zero. Example: a rebound row whose button holds id 123 at
                // 40% and whose URL also has id 123 keeps showing progress. In every other case, a
                // button that held some app id has its progress, progress bar and download url
                // reset before the new id is set.
                if (!(TextUtils.isEmpty(appid) || TextUtils.isEmpty(RecommActionButton.getAppId()) || !appid.equals(RecommActionButton.getAppId()) || RecommActionButton.getProgress() <= 0)) {
                    RecommActionButton.showProgress();
                } else if (!TextUtils.isEmpty(RecommActionButton.getAppId())) {
                    RecommActionButton.setProgress(0);
                    RecommActionButton.hideProgress();
                    RecommActionButton.setAppDownloadUrl("");
                }
                RecommActionButton.setAppId(appid);
                // This listener and the registration link the button to download events until
                // unbindDownloadButton clears the listener and removes the button.
                RecommActionButton.setUpdateStausListener(new RecommUpdateStatusListener(this, RecommActionButton));
                QzoneLocalDownloadListener.getInstance().registerButton(RecommActionButton);
                // The download-info query is sent only when the parsed URL carries the query key.
                if (map != null && map.containsKey(DownloadConstants.QUERY_DOWNLOAD_INFO)) {
                    List infos = new ArrayList();
                    DownloadInfo info = new DownloadInfo();
                    info.appId = appid;
                    info.packageName = appname;
                    try {
                        // A missing or non-numeric version, such as "12a", throws
                        // NumberFormatException here; it is printed, and versionCode keeps its
                        // default.
                        info.versionCode = Integer.parseInt(appdownloadurl);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    infos.add(info);
                    DownloadApi.queryDownloadInfo(infos, new RecommDownloadQueryListener(this, RecommActionButton));
                }
                return;
            }
            // Reached only when a downloaded file exists at the resolved path.
            RecommActionButton.updateStatus(4, 100);
        }
    }

    @Override
    public void unbindDownloadButton(View view) {
        // Undoes bindDownloadButton's listener and registration; views that are not a
        // RecommActionButton are ignored.
        if (view != null && (view instanceof RecommActionButton)) {
            ((RecommActionButton) view).setUpdateStausListener(null);
            QzoneLocalDownloadListener.getInstance().removeButton((RecommActionButton) view);
        }
    }
}
