/*
 * Builds and runs one video upload task from a video description plus values given at
 * construction. upload() first fills a new task from the video object, the stored fields and the
 * supplied login data, then hands it to validAndUpload; cancel() and getFlowMessage() act on that
 * same task field. Because of this, both of them return false or "" until upload() has run.
 * sendResponse() reports an outcome to the listener as a UniAttribute built from the result code.
 */
package com.syteria.publish.business.protocol;

import FileUpload.UploadVideoInfoRsp;

import com.qq.jce.wup.UniAttribute;
import com.syteria.common.account.LoginData;
import com.syteria.publish.business.model.UploadVideoObject;
import com.tencent.upload.uinterface.IUploadTaskCallback;
import com.tencent.upload.uinterface.UploadServiceBuilder;
import com.tencent.upload.uinterface.data.VideoUploadTask;

import unnamed.gvr;

public class QZoneUploadQunVideoRequest extends QzoneUploadRequest
{
  private static final String TAG = "QZoneUploadH5VideoRequest";
  private VideoUploadTask mVideoUploadTask;
  /**
   * The default callback is built around this request; setCallback only affects an upload if it is
   * called before upload(), because initTaskAdapter copies this field into the task at that
   * moment.
   */
  private IUploadTaskCallback callback = new gvr(this);
  private long batchId;
  int iBusinessType;
  public long mProgressTime = 0L;
  public UploadVideoObject mVideoInfo;
  private byte[] vdata;
  private int uploadEntrance;
  private long timeStamp = 0L;

  public QZoneUploadQunVideoRequest()
  {
  }

  public QZoneUploadQunVideoRequest(UploadVideoObject videoInfo, long timeStamp, long batchId, int iBusinessType, byte[] vdata, String businessRefer, String taskState, int uploadEntrance)
  {
    super(null);
    this.mVideoInfo = videoInfo;
    this.timeStamp = timeStamp;
    this.batchId = batchId;
    this.mBusinessRefer = businessRefer;
    this.mTaskState = taskState;
    this.iBusinessType = iBusinessType;
    this.vdata = vdata;
    this.uploadEntrance = uploadEntrance;
  }

  public IUploadTaskCallback getCallback()
  {
    return this.callback;
  }

  public void setCallback(IUploadTaskCallback callback)
  {
    this.callback = callback;
  }

  @Override
  public String getFlowMessage()
  {
    // The task field stays null until upload() has called initTaskAdapter.
    if (this.mVideoUploadTask == null)
      return "";
    return this.mVideoUploadTask.getFlowMessage();
  }

  @Override
  public void upload(byte[] vLoginData)
  {
    // The task must be built before validAndUpload, which receives the field this call sets.
    initTaskAdapter(vLoginData);
    validAndUpload(this.mVideoUploadTask);
  }

  @Override
  public boolean cancel()
  {
    if (this.mVideoUploadTask != null)
      return UploadServiceBuilder.getInstance().cancel(this.mVideoUploadTask);
    return false;
  }

  private void initTaskAdapter(byte[] vLoginData)
  {
    // Each call creates a fresh task and replaces the earlier one, so cancel() only reaches the
    // most recent task.
    this.mVideoUploadTask = new QunVideoUploadTask(this, this.mVideoInfo.getFilePath());
    VideoUploadTask videoUploadTask = this.mVideoUploadTask;
    UploadVideoObject video = this.mVideoInfo;
    // batchId is narrowed to int here, so values above Integer.MAX_VALUE keep only their low 32
    // bits; for example, 4294967297 becomes 1.
    videoUploadTask.flowId = subFlowId((int)this.batchId, video.getFilePath());
    videoUploadTask.iUin = LoginData.getInstance().getUin();
    videoUploadTask.sRefer = "mqq";
    videoUploadTask.vLoginData = vLoginData;
    videoUploadTask.uploadFilePath = video.getFilePath();
    videoUploadTask.md5 = video.getFileMd5();
    videoUploadTask.sTitle = video.getTitle();
    videoUploadTask.sDesc = video.getDesc();
    videoUploadTask.iFlag = video.getFlag();
    videoUploadTask.sCoverUrl = video.getCoverUrl();
    // The duration is cast to int, which drops any fractional part.
    videoUploadTask.iPlayTime = ((int)video.getDuration());
    videoUploadTask.iUploadTime = this.timeStamp;
    videoUploadTask.uploadTaskCallback = this.callback;
    videoUploadTask.iBusiNessType = this.iBusinessType;
    videoUploadTask.vBusiNessData = this.vdata;
    videoUploadTask.iIsOriginalVideo = video.getIsUploadOrigin();
    videoUploadTask.iIsFormatF20 = video.getHasCompressed();
    videoUploadTask.uploadEntrance = this.uploadEntrance;
  }

  public final void sendResponse(int resultcode, UploadVideoInfoRsp response, String msg)
  {
    UniAttribute uniReq = new UniAttribute();
    // Only code 0 counts as success; any other code, for example 5, gives ReplyCode -1 and "fail",
    // while the raw code still goes to the listener.
    boolean isSuccess = resultcode == 0;
    uniReq.setEncodeName("utf8");
    uniReq.put("ReplyCode", isSuccess ? 0 : -1);
    uniReq.put("StrResult", isSuccess ? "success" : "fail");
    if (response != null)
    {
      uniReq.put("response", response);
    }
    this.mListner.onProtocolResponse(uniReq, resultcode, resultcode, msg, false);
  }
}
