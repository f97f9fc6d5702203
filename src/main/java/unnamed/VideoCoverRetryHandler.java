/*
 * Decides what follows a failed video processing attempt for a video cover task. It first deletes
 * the given file, then checks videoRetryNum against MiniVideo config limits. A code-specific
 * retry, a general retry, or a fallback that hands off the unprocessed video may follow. If none
 * applies, the task completes as failed. Branches are tested in order, and the first match wins.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.publish.task.QZoneUploadVideoCoverTask;
import com.syteria.util.QZLog;
import com.syteria.video.common.Reporter;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.NetworkState;
import cooperation.qzone.video.QzoneVideoBeaconReport;

import java.io.File;

import mqq.app.MobileQQ;

/**
 * 视频上传封面重试逻辑
 */
public class VideoCoverRetryHandler implements Runnable {
    /** 视频上传封面任务 */
    final QZoneUploadVideoCoverTask videoCoverTask;

    /** 待删除的文件路径 */
    final String filePath;

    /** 失败的错误码 */
    final int errorCode;

    public VideoCoverRetryHandler(QZoneUploadVideoCoverTask task, String filePath, int errorCode) {
        videoCoverTask = task;
        this.filePath = filePath;
        this.errorCode = errorCode;
        // 配合dalvikhack阻止类预校验
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
    @Override
    public void run() {
        // 删除文件
        try {
            // Deletion is skipped for a null or empty path. Exceptions are logged and swallowed,
            // so a file problem never prevents the retry decision.
            if (!TextUtils.isEmpty(filePath)) {
                File file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            QZLog.logException(e);
        }

        // Read on each run with defaults of 3, 2 and 0. Every comparison below uses <= against
        // videoRetryNum, which this handler reads but never changes.
        int retry4Dis = QzoneConfig.getInstance().getConfig("MiniVideo",
                "videoTaskRetryForDisconnect", 3);
        int retry4Conn = QzoneConfig.getInstance().getConfig("MiniVideo",
                "videoTaskRetryForConnectFailed", 2);
        int retry4build = QzoneConfig.getInstance().getConfig("MiniVideo",
                "videoTaskRetryForConnectFailed", 0);
        if (QZLog.isLoggable()) {
            QZLog.log("PublishQueue", 2,"QZoneUploadVideoCoverTask error code=" + errorCode +
                    ", retryNum=" + videoCoverTask.videoRetryNum + ", retry4Dis=" + retry4Dis + ", retry4Conn=" +
                    retry4Conn + ", retry4build=" + retry4build);
        }

        /*  1: 服务不在线
         *  2: 服务连接失败
         */

        if (1 == errorCode && videoCoverTask.videoRetryNum <= retry4Dis) {
            if (QZLog.isLoggable()) {
                QZLog.log("PublishQueue", 2,"QZoneUploadVideoCoverTask retry for VIDEO_SERVICE_DISCONNECT");
            }
            // Retries by calling handleVideoInfo again, then reports the retry with result 23 and
            // code 1016.
            videoCoverTask.handleVideoInfo();
            QzoneVideoBeaconReport.report(LoginData.getInstance().getAccount(), "qzone_video_trim", "trim_retry_res", "23", "" + videoCoverTask.videoRetryNum);
            Reporter.report(1016);
        } else if (2 == errorCode && videoCoverTask.videoRetryNum <= retry4Conn) {
            if (QZLog.isLoggable()) {
                QZLog.log("PublishQueue", 2,"QZoneUploadVideoCoverTask retry for VIDEO_SERVICE_CONNECT_FAILED");
            }
            videoCoverTask.handleVideoInfo();
            QzoneVideoBeaconReport.report(LoginData.getInstance().getAccount(),
                    "qzone_video_trim",
                    "trim_retry_res",
                    "24", "" + videoCoverTask.videoRetryNum);
            Reporter.report(1017);
        } else if (videoCoverTask.videoRetryNum <= retry4build) {
            if (QZLog.isLoggable()) {
                QZLog.log("PublishQueue", 2,"QZoneUploadVideoCoverTask retry for VIDEO_SERVICE_ERROR_UNKNOWN");
            }
            // Covers any error code, including codes 1 and 2 past their own limits. With the
            // default of 0, only videoRetryNum of 0 or less retries here.
            videoCoverTask.handleVideoInfo();
        } else {
            // Last resort once no retry limit allows another attempt.
            int timeThreshold = QzoneConfig.getInstance().getConfig("MiniVideo", "videoTimeNoTrimThreshold", 1000);
            int sizeThreshold = QzoneConfig.getInstance().getConfig("MiniVideo", "videoPublishOnErrorSize", 20971520);
            if (QZLog.isLoggable()) {
                QZLog.log("PublishQueue", 2, "QZoneUploadVideoCoverTask, error no retry, duration=" + videoCoverTask.videoInfo.mDuration +
                        ", totalDuration=" + videoCoverTask.videoInfo.mTotalDuration + "timeThreshold=" + timeThreshold + ", sizeThreshold=" + sizeThreshold);
            }

            // Both conditions must hold: the gap between mDuration and mTotalDuration must be
            // under timeThreshold, and the device must be on Wi-Fi or mSize under sizeThreshold.
            // Example: 4000 against 5200 gives a gap of 1200, which fails the default 1000, so the
            // task is failed below.
            if (Math.abs(videoCoverTask.videoInfo.mDuration - videoCoverTask.videoInfo.mTotalDuration) < timeThreshold &&
                    (NetworkState.isWifi() || videoCoverTask.videoInfo.mSize < sizeThreshold)) {
                // mNeedProcess is cleared before addRetryForReachNoTrimThreshold runs, so the next
                // attempt sees the video marked as not needing processing.
                videoCoverTask.videoInfo.mNeedProcess = false;
                QZoneUploadVideoCoverTask.addRetryForReachNoTrimThreshold(videoCoverTask);
                QzoneVideoBeaconReport.report(LoginData.getInstance().getAccount(), "qzone_video_trim", "trim_retry_res", "25", "" + videoCoverTask.videoRetryNum);
                Reporter.report(1);
            } else {
                // No retry and no fallback apply, so the task completes as failed in the publish
                // queue.
                QZonePublishQueue.getInstance().completeTask(videoCoverTask, false);
            }}
    }
}
