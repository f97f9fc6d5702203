/*
 * Manages a single shared tool that starts the photo-filter work by posting background tasks to
 * named handler threads. Those tasks get back into the tool through the static accessors at the
 * end, which trigger the follow-up post and read or write the shared started flag. Separately, it
 * checks launch prerequisites: it validates the mode and network state, then reports why a launch
 * failed. It also grabs a single frame from a video through MediaMetadataRetriever.
 */
package com.syteria.common.tool;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.syteria.util.ToastUtil;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.utils.NetworkUtil;
import com.tencent.qphone.base.util.QLog;

import cooperation.qzone.report.lp.LpReportInfo_dc01500;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.video.QzoneVideoBeaconReport;

import mqq.app.MobileQQ;

import unnamed.PhotoFilterPluginLoadTask;
import unnamed.PhotoFilterSoDownloadTask;

public class PhotoFilterTool {

    /**
     * Declared volatile so double-checked locking in getInstance never publishes a partly
     * constructed object to another thread.
     */
    private static volatile PhotoFilterTool instance;
    /**
     * Shared with the background tasks and changed only through setStarted; it is not volatile, so
     * cross-thread visibility depends on the handler threads' own synchronization.
     */
    private boolean started;

    public boolean enabled;

    private final String verticalWidthKey;
    private final String verticalHeightKey;
    private final String horizontalWidthKey;
    private final String horizontalHeightKey;
    private final int desiredVerticalWidth;
    private final int desiredVerticalHeight;
    private final int desiredHorizontalWidth;
    private final int desiredHorizontalHeight;

    private PhotoFilterTool() {
        // Touches a class from another dex so the verifier does not pre-verify this one
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        // All keys and desired sizes are final and fixed here, so every caller of the singleton
        // sees the same values.
        this.verticalWidthKey = "onekeyBeautifyDesiredVerticalWidth";
        this.verticalHeightKey = "onekeyBeautifyDesiredVerticalHeight";
        this.horizontalWidthKey = "onekeyBeautifyDesiredHorizontalWidth";
        this.horizontalHeightKey = "onekeyBeautifyDesiredHorizontalHeight";
        this.desiredVerticalWidth = 1280;
        this.desiredVerticalHeight = 720;
        this.desiredHorizontalWidth = 720;
        this.desiredHorizontalHeight = 1280;
    }

    public static PhotoFilterTool getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating an instance.
            synchronized (PhotoFilterTool.class) {
                if (instance == null) {
                    instance = new PhotoFilterTool();
                }
            }
        }
        return instance;
    }

    public void startRealTimeFilter() {
        // Returns at once; the download task runs later on the named handler thread, not the
        // caller's.
        QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(new PhotoFilterSoDownloadTask(this));
    }

    private void triggerSoDownload() {
        QZLog.i("PhotoFilterTool", "triggerQQFilterSoDownload");
        // Private, reached only through the static triggerDownload, and it posts to a different
        // thread than startRealTimeFilter.
        QzoneHandlerThreadFactory.getHandlerThread("Preload_HandlerThread").post(new PhotoFilterPluginLoadTask(this));
    }

    public boolean isStarted() {
        return started;
    }

    public static boolean checkLaunchPrerequisites(int event, long time) {
        String userId = LoginData.getInstance().getAccount();
        // Only modes 1 and 3 pass; for example mode 2 shows a toast, sends beacon code "6",
        // reports launch result 3 and returns false.
        if (3 != event && 1 != event) {
            QLog.w("PhotoFilterTool", 1, "mode invalid, mMode=" + event);
            ToastUtil.showToast(new StringBuilder("参数错误，无法启动, mode=").append(event).toString());
            QzoneVideoBeaconReport.report(userId, "live_video_entry", "6", null);
            LpReportInfo_dc01500.reportLaunch("qzone_live_video_plugin_hack.apk", "",
                    ((System.currentTimeMillis() - time) / 1000.0), 3, new StringBuilder().append(event).toString());
            return false;
        }

        if (!NetworkUtil.isNetworkAvailable(BaseApplicationImpl.getContext())) {
            QLog.w("PhotoFilterTool", 1, "onCreate, no network available");
            ToastUtil.showToast("网络无连接，请检查你的网络连接");
            // Only mode 1 sends the no-network beacon, but both valid modes still report launch
            // result 4.
            if (event == 1) {
                QzoneVideoBeaconReport.report(userId, "live_video_entry", "2", null);
            }
            LpReportInfo_dc01500.reportLaunch("qzone_live_video_plugin_hack.apk", "",
                    ((System.currentTimeMillis() - time) / 1000.0), 4, new StringBuilder().append(event).toString());
            return false;
        }

        return true;
    }

    private static Bitmap extractVideoFrame(String url) {
        Bitmap bitmap = null;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(url);
                retriever.extractMetadata(9);
                // The time argument is in microseconds, so this asks for a frame near half a
                // millisecond into the video.
                bitmap = retriever.getFrameAtTime(500L, 2);
            } catch (IllegalArgumentException e) {
                QZLog.e("PhotoFilterTool", new StringBuilder().append("IllegalArgumentException")
                        .append(e).toString());
            } catch (RuntimeException e) {
                QZLog.e("PhotoFilterTool", new StringBuilder().append("RuntimeException")
                        .append(e).toString());
            } finally {
                // Release runs whether or not extraction failed, and any error from it is only
                // logged so it cannot replace the returned bitmap.
                try {
                    retriever.release();
                } catch (Exception e) {
                    QZLog.e("PhotoFilterTool", new StringBuilder().append("retriever.release error")
                            .append(e).toString());
                }
            }
        }

        return bitmap;
    }

    public static Bitmap getVideoFrame(String url) {
        return extractVideoFrame(url);
    }

    // Static accessors used by the background tasks
    public static void triggerDownload(PhotoFilterTool tool) {
        tool.triggerSoDownload();
    }

    public static boolean isStarted(PhotoFilterTool tool) {
        return tool.started;
    }

    public static boolean setStarted(PhotoFilterTool tool, boolean val) {
        tool.started = val;
        // Returns the value it set, so a caller can use the assignment inside an expression.
        return val;
    }
}
