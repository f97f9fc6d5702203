package unnamed;

import com.syteria.publish.business.QZonePublishQueue;
import android.os.Handler;
import android.os.Message;

import com.tencent.upload.uinterface.UploadServiceBuilder;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

/**
 * While the queue holds a video task, its upload goes on only while the feed list rests: message
 * 1002 (list idle) lets the upload service go on, 1003 (list moving) holds it.
 */
public class VideoUploadManager
  implements Handler.Callback
{
  private static VideoUploadManager instance;
  private final Handler handler = new Handler(QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").getLooper(), this);

  public static synchronized VideoUploadManager getInstance()
  {
    if (instance == null) {
      instance = new VideoUploadManager();
    }
    return instance;
  }

  public boolean isEnabled()
  {
    return QZonePublishQueue.getInstance().getPendingVideoTask() != null;
  }

  public void postMessage(Message paramMessage)
  {
    this.handler.sendMessage(paramMessage);
  }

  @Override
  public boolean handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    case 1002:
      UploadServiceBuilder.getInstance().goOnAllTask();
      break;
    case 1003:
      UploadServiceBuilder.getInstance().pauseAllTask();
      break;
    default:
      return false;
    }
    return true;
  }
}
