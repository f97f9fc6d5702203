/*
 * Uploads a comment video and its cover. startUpload takes one of two routes. Without request
 * bytes it binds the remote service, and the connection and ReplyHandler take over from there.
 * With request bytes it reads the compressed-video path and cover URL from the extras and uploads
 * the video, with the request bytes as business data. uploadImage sends the cover separately.
 * Static accessors let those helper objects read and write this request's private state. MD5 and
 * hex helpers supply each upload's checksum.
 */
package com.syteria.modularization;

import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.util.QZLog;
import com.tencent.component.network.utils.FileUtils;
import com.tencent.qphone.base.util.BaseApplication;
import com.tencent.upload.uinterface.AbstractUploadTask;
import com.tencent.upload.uinterface.IUploadService;
import com.tencent.upload.uinterface.data.AirVideoUploadTask;
import com.tencent.upload.uinterface.data.UpsImageUploadTask;

import cooperation.qzone.QZoneHelper;
import cooperation.qzone.remote.SendMsg;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

import unnamed.CommentCoverUploadCallback;
import unnamed.ReplyHandler;
import unnamed.CommentUploadServiceConnection;
import unnamed.CommentVideoUploadCallback;

public class QzoneCommentRequest {
    private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    private String compressVideoPath;
    private String coverPath;
    private String coverUploadUrl;
    private Bundle extras;
    private Handler replyHandler = new ReplyHandler(this);
    /**
     * Replies sent to this messenger are delivered to ReplyHandler; getReplyMessenger hands it to
     * other classes.
     */
    private Messenger replyMessenger = new Messenger(this.replyHandler);
    private byte[] requestData;
    private String resultUrl;
    private SendMsg sendMsg;
    /**
     * Null until setServiceMessenger stores one and reset to null by unbindUploadService;
     * sendMessage depends on it being set.
     */
    private Messenger serviceMessenger;
    protected ServiceConnection serviceConnection = new CommentUploadServiceConnection(this);
    private Handler callbackHandler;
    private long totalRecordTime;
    private String videoDir;

    /**
     * These static accessors reach private fields from other classes; each setter returns the
     * value it stored.
     */
    public static long getTotalRecordTime(QzoneCommentRequest request) {
        return request.totalRecordTime;
    }

    public static Bundle getExtras(QzoneCommentRequest request) {
        return request.extras;
    }

    public static Handler getCallbackHandler(QzoneCommentRequest request) {
        return request.callbackHandler;
    }

    public static Messenger getReplyMessenger(QzoneCommentRequest request) {
        return request.replyMessenger;
    }

    public static Messenger setServiceMessenger(QzoneCommentRequest request, Messenger messenger) {
        request.serviceMessenger = messenger;
        return messenger;
    }

    public static SendMsg getSendMsg(QzoneCommentRequest request) {
        return request.sendMsg;
    }

    public static String getVideoDir(QzoneCommentRequest request) {
        return request.videoDir;
    }

    public static String setResultUrl(QzoneCommentRequest request, String url) {
        request.resultUrl = url;
        return url;
    }

    public static void clearVideoDir(QzoneCommentRequest request) {
        request.deleteVideoDir();
    }

    public static Messenger getServiceMessenger(QzoneCommentRequest request) {
        return request.serviceMessenger;
    }

    public static String getCompressVideoPath(QzoneCommentRequest request) {
        return request.compressVideoPath;
    }

    public static String setCompressVideoPath(QzoneCommentRequest request, String path) {
        request.compressVideoPath = path;
        return path;
    }

    public static String setCoverUploadUrl(QzoneCommentRequest request, String url) {
        request.coverUploadUrl = url;
        return url;
    }

    /**
     * Keeps the whole Bundle as extras, so startUpload can read more keys later.
     * sv_total_record_time is read as an int and widened to long.
     */
    public QzoneCommentRequest(SendMsg sendMsg, Bundle data, Handler handler) {
        this.coverPath = data.getString("coverPath");
        this.videoDir = data.getString("videoDir");
        this.requestData = data.getByteArray("request");
        this.callbackHandler = handler;
        this.totalRecordTime = (long) data.getInt("sv_total_record_time");
        this.extras = data;
        this.sendMsg = sendMsg;
    }

    /**
     * Request bytes decide the route: null binds the service, otherwise the video uploads
     * directly.
     */
    public void startUpload() {
        if (this.requestData == null) {
            bindUploadService();
            return;
        }
        this.compressVideoPath = this.extras.getString("CompressVideoPath");
        this.coverUploadUrl = this.extras.getString("CoverUploadUrl");
        uploadVideo();
    }

    public void bindUploadService() {
        try {
            QZoneHelper.bindRemoteService(BaseApplication.getContext(), LoginData.getInstance().getAccount(), this.serviceConnection);
            QZLog.d("QzoneCommentRequest", 1, "Qzone bind service finish");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Valid only after setServiceMessenger has stored a messenger.
     */
    public void sendMessage(Message msg) throws RemoteException {
        this.serviceMessenger.send(msg);
    }

    public void unbindUploadService() {
        try {
            BaseApplication.getContext().unbindService(this.serviceConnection);
            this.serviceMessenger = null;
            QZLog.d("PublishQueue", 1, "RemoteVideoServiceHandler unbindService service finished");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the cover upload task: the file id comes from the uin and the time, and the MD5 comes
     * from the cover file. It sets the same login fields that fillUploadTask sets, written out
     * inline.
     */
    public void uploadImage() {
        UpsImageUploadTask upsTask = new UpsImageUploadTask(this.coverPath);
        upsTask.uploadFilePath = this.coverPath;
        upsTask.fileId = buildFileId(this.coverPath);
        upsTask.md5 = getFileMd5(this.coverPath);
        upsTask.sBusinessId = "liveintereact";
        upsTask.dataType = 2;
        upsTask.keepRaw = 1;
        upsTask.uploadTaskCallback = new CommentCoverUploadCallback(this);
        upsTask.flowId = buildFlowId(upsTask.uploadFilePath);
        upsTask.vLoginData = LoginData.getInstance().getA2Bytes();
        upsTask.iUin = LoginData.getInstance().getUin();
        upsTask.iLoginType = 6;
        IUploadService.UploadServiceCreator.getInstance().upload(upsTask);
    }

    /**
     * The upload time is stamped when the task is built, and the request bytes go along as
     * business data.
     */
    private void uploadVideo() {
        AirVideoUploadTask videoTask = new AirVideoUploadTask(this.compressVideoPath);
        videoTask.md5 = getFileMd5(this.compressVideoPath);
        videoTask.sCoverUrl = this.coverUploadUrl;
        videoTask.iUploadTime = System.currentTimeMillis();
        videoTask.vBusiNessData = this.requestData;
        videoTask.uploadTaskCallback = new CommentVideoUploadCallback(this);
        fillUploadTask(videoTask);
        IUploadService.UploadServiceCreator.getInstance().upload(videoTask);
    }

    /**
     * Returns null for an empty path, and "" when computeFileMd5 cannot read the file.
     */
    public static String getFileMd5(String path) {
        if (!TextUtils.isEmpty(path)) {
            return computeFileMd5(new File(path));
        }
        return null;
    }

    public static String computeFileMd5(File file) {
        FileInputStream fis = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            fis = new FileInputStream(file);
            // Reads in 102400-byte chunks until read returns -1. A return of 0 also ends the loop.
            byte[] buffer = new byte[102400];
            while (true) {
                int len = fis.read(buffer);
                if (len <= 0) {
                    break;
                }
                digest.update(buffer, 0, len);
            }
            return toHexString(digest.digest());
        } catch (Exception e) {
            return "";
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Writes each byte as two lowercase digits, high nibble first. For example, byte -1 (0xFF)
     * gives "ff" and 0x3A gives "3a", so a 16-byte MD5 becomes 32 characters.
     */
    public static String toHexString(byte[] bytes) {
        StringBuilder ret = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            ret.append(HEX_DIGITS[(bytes[i] & 240) >>> 4]);
            ret.append(HEX_DIGITS[bytes[i] & 15]);
        }
        return ret.toString();
    }

    /**
     * The millisecond clock is cut to an int, and a null path counts as "". For example, path "a"
     * with now 1000 gives "a1000".hashCode() + 1000.
     */
    public static int buildFlowId(String path) {
        int now = (int) System.currentTimeMillis();
        if (path == null) {
            path = "";
        }
        return (path + String.valueOf(now)).hashCode() + now;
    }

    /**
     * Joins the uin digits and the current milliseconds. For example, uin 10001 at time 1700 gives
     * "100011700".
     */
    private String buildFileId(String path) {
        return "" + LoginData.getInstance().getUin() + System.currentTimeMillis();
    }

    protected void fillUploadTask(AbstractUploadTask task) {
        // Takes the flow id from the task's own uploadFilePath, so that path must already be set.
        task.flowId = buildFlowId(task.uploadFilePath);
        task.vLoginData = LoginData.getInstance().getA2Bytes();
        task.iUin = LoginData.getInstance().getUin();
        task.iLoginType = 6;
    }

    /**
     * A null or empty directory is skipped, and delete failures are ignored.
     */
    private void deleteVideoDir() {
        if (!TextUtils.isEmpty(this.videoDir)) {
            try {
                FileUtils.delete(new File(this.videoDir));
            } catch (Exception e) {
            }
        }
    }
}
