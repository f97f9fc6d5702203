package com.syteria.web;

import android.os.Handler;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.Singleton;
import com.tencent.upload.uinterface.AbstractUploadTask;
import com.tencent.upload.uinterface.UploadServiceBuilder;
import com.tencent.upload.uinterface.data.AudioUploadTask;
import com.tencent.upload.uinterface.data.UpsImageUploadTask;

import cooperation.qzone.remote.SendMsg;

import mqq.app.MobileQQ;

import unnamed.AudioUploadCallback;
import unnamed.ImageUploadCallback;
import unnamed.UploadProxySingleton;

/**
 * Uploads a file a web page picked (a picture to the picture store, or a recording) through the
 * upload service; the outcome goes to the handler as message SendMsg's request id.
 */
public class QzoneWebUploadProxy
{
  private static final Singleton sInstance = new UploadProxySingleton();

  public QzoneWebUploadProxy()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public static QzoneWebUploadProxy getInstance()
  {
    return (QzoneWebUploadProxy) sInstance.get(null);
  }

  /**
   * A picture, stored for the page's business id.
   */
  public void upload(String paramString1, String paramString2, SendMsg paramSendMsg, Handler paramHandler)
  {
    UpsImageUploadTask localUpsImageUploadTask = new UpsImageUploadTask(paramString1);
    localUpsImageUploadTask.sBusinessId = paramString2;
    localUpsImageUploadTask.uploadTaskCallback = new ImageUploadCallback(this, paramString1, paramHandler, paramSendMsg);
    upload(localUpsImageUploadTask);
  }

  /**
   * A recording of the given business and file type, with the page's extra data.
   */
  public void upload(String paramString, int paramInt1, int paramInt2, byte[] paramArrayOfByte, SendMsg paramSendMsg, Handler paramHandler)
  {
    AudioUploadTask localAudioUploadTask = new AudioUploadTask(paramString);
    localAudioUploadTask.appid = paramInt1;
    localAudioUploadTask.format = paramInt2;
    localAudioUploadTask.vBusiNessData = paramArrayOfByte;
    localAudioUploadTask.uploadTaskCallback = new AudioUploadCallback(this, paramString, paramHandler, paramSendMsg);
    upload(localAudioUploadTask);
  }

  private void upload(AbstractUploadTask paramAbstractUploadTask)
  {
    paramAbstractUploadTask.iUin = LoginData.getInstance().getUin();
    paramAbstractUploadTask.vLoginData = LoginData.getInstance().getA2Bytes();
    UploadServiceBuilder.getInstance().upload(paramAbstractUploadTask);
  }
}
