/*
 * Runs one video post by one of two routes, chosen in start. Without request bytes, it binds the
 * remote video service, and UploadServiceConnection sends the recording and encode parameters.
 * With request bytes, it reads the compressed path and cover URL from the input Bundle and uploads
 * the video through UploadServiceBuilder. The callbacks share this object's package-private fields
 * and report to callbackHandler with the SendMsg request id as what. uploadCover is a separate
 * entry that stores a cover URL.
 */
package unnamed;

import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.tencent.component.network.utils.FileUtils;
import com.tencent.qphone.base.util.BaseApplication;
import com.tencent.upload.uinterface.AbstractUploadTask;
import com.tencent.upload.uinterface.UploadServiceBuilder;
import com.tencent.upload.uinterface.data.AirVideoUploadTask;
import com.tencent.upload.uinterface.data.UpsImageUploadTask;

import cooperation.qzone.QZoneHelper;
import cooperation.qzone.remote.SendMsg;
import cooperation.qzone.util.QZLog;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public class VideoUploadRequest
{
  /**
   * toHexString indexes this table with 4-bit values, so it must keep exactly 16 entries.
   */
  private static final char[] HEX_DIGITS = { 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102 };
  private static final String LOG_TAG = "QzoneCommentRequest";
  /**
   * These status codes go under KEY_STATUS in the bundles sent to callbackHandler. In the code
   * shown, only CoverUploadCallback and VideoUploadCallback send them.
   */
  public static final int STATUS_BINDING = 1;
  public static final int STATUS_COMPRESSED = 6;
  public static final int STATUS_COVER_UPLOADED = 3;
  public static final int STATUS_DONE = 7;
  public static final int STATUS_PREPARED = 2;
  public static final int STATUS_VIDEO_DEST = 4;
  public static final int STATUS_VIDEO_UPLOADED = 5;
  public static final String BUSINESS_ID_LIVE_INTERACT = "liveintereact";
  public static final String KEY_COMPRESS_VIDEO_PATH = "CompressVideoPath";
  public static final String KEY_COVER_PATH = "coverPath";
  public static final String KEY_COVER_UPLOAD_URL = "CoverUploadUrl";
  public static final String KEY_REQUEST = "request";
  public static final String KEY_STATUS = "status";
  public static final String KEY_TOTAL_RECORD_TIME = "sv_total_record_time";
  public static final String KEY_VIDEO_DEST_PATH = "video_dest_path";
  public static final String KEY_VIDEO_LIST_ORDER = "videoListOrder";
  /**
   * compressVideoPath and coverUploadUrl are package-private so the callbacks can use them. start
   * overwrites both from the input Bundle before uploadVideo runs, so a URL stored earlier by
   * CoverUploadCallback is replaced by the Bundle's value, which is null if the key is absent.
   */
  String compressVideoPath;
  String coverUploadUrl;
  Handler callbackHandler;
  private String coverPath;
  String videoSourcePath;
  private byte[] requestBytes;
  private String remark;
  SendMsg sendMsg;
  private int requestId;
  Bundle encodeVideoParams;
  long totalRecordTime;
  /**
   * Reads coverPath, videoListOrder as the source path, request as the business bytes, and
   * sv_total_record_time as an int widened to long. A missing time gives 0. The whole Bundle is
   * kept as encodeVideoParams.
   */
  public VideoUploadRequest(SendMsg paramSendMsg, Bundle paramBundle, Handler paramHandler)
  {
    this.coverPath = paramBundle.getString("coverPath");
    this.videoSourcePath = paramBundle.getString("videoListOrder");
    this.requestBytes = paramBundle.getByteArray("request");
    this.callbackHandler = paramHandler;
    this.totalRecordTime = paramBundle.getInt("sv_total_record_time");
    this.encodeVideoParams = paramBundle;
    this.sendMsg = paramSendMsg;
  }

  /**
   * Feeds the file to MD5 in 102400-byte chunks and hex-encodes the 16-byte digest into 32
   * characters. Any failure, such as a missing file, returns an empty string rather than null. The
   * stream is closed in finally if it was opened.
   */
  public static String getFileMd5(File paramFile)
  {
    FileInputStream localFileInputStream = null;
    String str1;
    try
    {
      MessageDigest localMessageDigest = MessageDigest.getInstance("MD5");
      localMessageDigest.reset();
      FileInputStream localFileInputStream2 = new FileInputStream(paramFile);
      localFileInputStream = localFileInputStream2;
      byte[] arrayOfByte = new byte[102400];
      while (true)
      {
        int i = localFileInputStream.read(arrayOfByte);
        if (i <= 0)
          break;
        localMessageDigest.update(arrayOfByte, 0, i);
      }
      str1 = toHexString(localMessageDigest.digest());
    }
    catch (Exception localException)
    {
      str1 = "";
    }
    finally
    {
      if (localFileInputStream != null)
      {
        try
        {
          localFileInputStream.close();
        }
        catch (Exception localException1)
        {
        }
      }
    }
    return str1;
  }

  /**
   * A null or empty path returns null, while the File overload returns an empty string on failure,
   * so the two cases give different results.
   */
  public static String getFileMd5(String paramString)
  {
    String str;
    if (!TextUtils.isEmpty(paramString))
      str = getFileMd5(new File(paramString));
    else
      str = null;
    return str;
  }

  /**
   * Each byte becomes two table lookups, the high four bits first and then the low four. Masking
   * before the unsigned shift keeps negative bytes in the 0 to 15 range. For example, byte 0xA5
   * (-91) gives index 10 and then 5.
   */
  public static String toHexString(byte[] paramArrayOfByte)
  {
    StringBuilder localStringBuilder = new StringBuilder(paramArrayOfByte.length * 2);
    for (int i = 0; i < paramArrayOfByte.length; i++)
    {
      localStringBuilder.append(HEX_DIGITS[((0xF0 & paramArrayOfByte[i]) >>> 4)]);
      localStringBuilder.append(HEX_DIGITS[(0xF & paramArrayOfByte[i])]);
    }
    return localStringBuilder.toString();
  }

  /**
   * The route depends only on requestBytes. When they are null, only the service is bound and
   * uploadVideo is not called here.
   */
  public void start()
  {
    if (this.requestBytes == null)
    {
      bindService();
      return;
    }
    this.compressVideoPath = this.encodeVideoParams.getString("CompressVideoPath");
    this.coverUploadUrl = this.encodeVideoParams.getString("CoverUploadUrl");
    uploadVideo();
  }

  /**
   * The connection result arrives later through serviceConnection. The log line only records that
   * the bind call returned, and any exception is printed and swallowed, so the caller gets no
   * failure signal.
   */
  public void bindService()
  {
    try
    {
      QZoneHelper.bindQzoneVideoService(BaseApplication.getContext(), LoginData.getInstance().getUinString(), this.serviceConnection);
      QZLog.i("QzoneCommentRequest", 1, "Qzone bind service finish");
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }

  /**
   * The flow id is derived from uploadFilePath as it stands at this point, and a null path counts
   * as empty.
   */
  protected void fillUploadTaskFields(AbstractUploadTask paramAbstractUploadTask)
  {
    paramAbstractUploadTask.flowId = generateFlowId(paramAbstractUploadTask.uploadFilePath);
    paramAbstractUploadTask.vLoginData = LoginData.getInstance().getA2Bytes();
    paramAbstractUploadTask.iUin = LoginData.getInstance().getUin();
  }

  /**
   * This needs remoteMessenger from onServiceConnected. Before that, or after unbindService, it
   * is null and the call throws.
   */
  public void sendMessage(Message paramMessage)
    throws RemoteException
  {
    this.remoteMessenger.send(paramMessage);
  }

  /**
   * Truncates the current millisecond time to int, appends it in decimal to the path, and adds
   * that string's hashCode to the truncated time, with int overflow wrapping. For example, path
   * "a" and time 5 give "a5", whose hashCode 3060 plus 5 is 3065.
   */
  public static int generateFlowId(String paramString)
  {
    int i = (int)System.currentTimeMillis();
    String str2 = (paramString == null) ? "" : paramString;
    String str3 = str2 + String.valueOf(i);
    return i + str3.hashCode();
  }

  /**
   * Concatenates the uin and the current milliseconds. For example, uin 10001 at time 123 gives
   * "10001123".
   */
  private String generateFileId(String paramString)
  {
    return "" + LoginData.getInstance().getUin() + System.currentTimeMillis();
  }

  /**
   * Keeps only the file name and places it in the external cache directory. Any exception, such as
   * getExternalCacheDir returning null, gives null.
   */
  private String getCacheFilePath(String paramString)
  {
    String str1 = null;
    try
    {
      String str2 = new File(paramString).getName();
      str1 = BaseApplication.getContext().getExternalCacheDir().getAbsolutePath() + File.separator + str2;
    }
    catch (Exception localException)
    {
    }
    return str1;
  }

  /**
   * VideoUploadCallback calls this after a successful upload. An empty path is skipped, and delete
   * failures are ignored.
   */
  final void deleteSourceFile()
  {
    if (!TextUtils.isEmpty(this.videoSourcePath))
    {
      try
      {
        FileUtils.delete(new File(this.videoSourcePath));
      }
      catch (Exception localException)
      {
      }
    }
  }

  Messenger remoteMessenger;
  /**
   * Initializers run in textual order before the constructor body, so replyHandler must come
   * before replyMessenger. UploadReplyHandler uses Handler's no-argument constructor, so the
   * request must be created on a thread with a Looper.
   */
  private Handler replyHandler = new UploadReplyHandler(this);
  Messenger replyMessenger = new Messenger(this.replyHandler);

  protected ServiceConnection serviceConnection = new UploadServiceConnection(this);

  /**
   * Builds an image upload for coverPath with its MD5, a time-based file id and the liveintereact
   * business id, then sets the flow id and login data inline. The result arrives asynchronously in
   * CoverUploadCallback.
   */
  public void uploadCover()
  {
    String str = this.coverPath;
    UpsImageUploadTask localUpsImageUploadTask = new UpsImageUploadTask(str);
    localUpsImageUploadTask.uploadFilePath = this.coverPath;
    localUpsImageUploadTask.fileId = generateFileId(this.coverPath);
    localUpsImageUploadTask.md5 = getFileMd5(this.coverPath);
    localUpsImageUploadTask.sBusinessId = "liveintereact";
    localUpsImageUploadTask.dataType = 2;
    localUpsImageUploadTask.keepRaw = 1;
    localUpsImageUploadTask.uploadTaskCallback = new CoverUploadCallback(this);
    localUpsImageUploadTask.flowId = generateFlowId(localUpsImageUploadTask.uploadFilePath);
    localUpsImageUploadTask.vLoginData = LoginData.getInstance().getA2Bytes();
    localUpsImageUploadTask.iUin = LoginData.getInstance().getUin();
    UploadServiceBuilder.getInstance().upload(localUpsImageUploadTask);
  }

  /**
   * Relies on compressVideoPath and coverUploadUrl as set by start. The request bytes go out as
   * business data, and VideoUploadCallback reports the result.
   */
  private void uploadVideo()
  {
    AirVideoUploadTask localAirVideoUploadTask = new AirVideoUploadTask(this.compressVideoPath);
    localAirVideoUploadTask.md5 = getFileMd5(this.compressVideoPath);
    localAirVideoUploadTask.sCoverUrl = this.coverUploadUrl;
    localAirVideoUploadTask.iUploadTime = System.currentTimeMillis();
    localAirVideoUploadTask.vBusiNessData = this.requestBytes;
    localAirVideoUploadTask.uploadTaskCallback = new VideoUploadCallback(this);
    fillUploadTaskFields(localAirVideoUploadTask);
    UploadServiceBuilder.getInstance().upload(localAirVideoUploadTask);
  }

  /**
   * If the platform unbind throws, the exception is printed and remoteMessenger keeps its old
   * value.
   */
  public void unbindService()
  {
    try
    {
      BaseApplication.getContext().unbindService(this.serviceConnection);
      this.remoteMessenger = null;
      QZLog.i("[upload2][outbox] PublishQueue", 1, "RemoteVideoServiceHandler unbindService service finished");
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
