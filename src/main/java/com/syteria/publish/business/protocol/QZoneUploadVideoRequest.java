/*
 * Builds a video upload task from an UploadVideoObject and the batch and business values given to
 * the constructor, submits it through validAndUpload, and reports the outcome to the listener as a
 * UniAttribute. The task exists only after upload() has run, so cancel() does nothing before that.
 * The callback field is copied into the task when the task is built, and sendResponse turns a
 * numeric result code into a reply code and a result string.
 */
package com.syteria.publish.business.protocol;

import FileUpload.UploadVideoInfoRsp;

import com.qq.jce.wup.UniAttribute;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.task.UploadVideoObject;
import com.tencent.upload.uinterface.IUploadService;
import com.tencent.upload.uinterface.IUploadTaskCallback;
import com.tencent.upload.uinterface.data.VideoUploadTask;

import mqq.app.MobileQQ;

import unnamed.VideoUploadCallback;

public class QZoneUploadVideoRequest extends QzoneUploadRequest
{
    private static final String TAG = QZoneUploadVideoRequest.class.getSimpleName();
    
    /**
     * Null until upload() runs. Each upload() call replaces it, so cancel() only ever targets the
     * most recent task.
     */
    private VideoUploadTask mVideoUploadTask;
    public UploadVideoObject mVideoInfo; //视频信息
    private long timeStamp;
    private long batchId;
    private int iBusinessType;
    public int uploadEntrance;
    public long mProgressTime;
    private byte[] vdata;
    /**
     * QQ空间视频上传callback回调
     */
    private IUploadTaskCallback callback;

    public QZoneUploadVideoRequest() {
        super();
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        // The default callback is given this request so upload events can be routed back to it.
        callback = new VideoUploadCallback(QZoneUploadVideoRequest.this);
    }

    public QZoneUploadVideoRequest(UploadVideoObject up, long sendTime, long sendBatchId,
                                   int businessType, byte[] businessData, String mBusinessRefer, String mTaskState, int entrance){
        super(null);
        callback = new VideoUploadCallback(QZoneUploadVideoRequest.this);
        mVideoInfo = up;
        timeStamp = sendTime;
        batchId = sendBatchId;
        super.mBusinessRefer = mBusinessRefer;
        super.mTaskState = mTaskState;
        iBusinessType = businessType;
        uploadEntrance = entrance;
        vdata = businessData;
    }

    public IUploadTaskCallback getCallback() {
        return callback;
    }

    /**
     * Only tasks built by a later upload() call use the new callback, because initTaskAdapter
     * copies the field into the task at build time.
     */
    public void setCallback(IUploadTaskCallback c) {
        callback = c;
    }

    @Override
    public void upload(byte[] vLoginData) {
        // The task must be built before validAndUpload receives it; otherwise it would be passed
        // null.
        initTaskAdapter(vLoginData);
        validAndUpload(mVideoUploadTask);
    }


    @Override
    public boolean cancel() {//取消上传
        if (mVideoUploadTask != null) {
            return IUploadService.UploadServiceCreator.getInstance().cancel(mVideoUploadTask);
        }
        return false;
    }

    private void initTaskAdapter(byte[] vLoginData) {
        mVideoUploadTask = new VideoUploadTask(mVideoInfo.getFilePath());
        mVideoUploadTask.iIsNew = mVideoInfo.getIsNew();
        VideoUploadTask task = mVideoUploadTask;

        UploadVideoObject video = mVideoInfo;
        // batchId is narrowed to int here, so values outside the int range wrap around.
        task.flowId = subFlowId((int)batchId, video.getFilePath());
        task.iUin = LoginData.getInstance().getUin();

        task.sRefer = "mqq";
        task.iLoginType = 6;//QQ固定鉴权方式
        task.vLoginData = vLoginData;
        task.uploadFilePath = video.getFilePath();
        task.md5 = video.getFileMd5();
        task.sTitle = video.getTitle();
        task.sDesc = video.getDesc();
        task.iFlag = video.getFlag();
        task.sCoverUrl = video.getCoverUrl();
        // The long duration is truncated to int.
        task.iPlayTime = (int) video.getDuration();
        task.iUploadTime = timeStamp;

        task.uploadTaskCallback = callback;
        task.iBusiNessType = iBusinessType;
        task.vBusiNessData = vdata;

        task.iIsOriginalVideo = video.getIsUploadOrigin();
        task.iIsFormatF20 = video.getHasCompressed();
        task.uploadEntrance = uploadEntrance;
    }

    public final void sendResponse(int resultCode, UploadVideoInfoRsp rsp, String failMsg) {
        UniAttribute uniAttr = new UniAttribute();
        uniAttr.setEncodeName("utf8");
        // For example, resultCode 0 gives ReplyCode 0 and "success", while any other code, such as
        // 5, gives -1 and "fail". The raw code is still forwarded to the listener twice.
        uniAttr.put("ReplyCode", (resultCode == 0) ? 0: -1);
        uniAttr.put("StrResult", (resultCode == 0) ? "success" : "fail");
        // When rsp is null the "response" key is left out, so the listener gets only the reply
        // code and the result string.
        if (rsp!= null) {
            uniAttr.put("response", rsp);
        }
        mListner.onProtocolResponse(uniAttr, resultCode, resultCode, failMsg, false);
    }
}
