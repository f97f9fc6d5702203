package com.tencent.mobileqq.qzoneplayer.video;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs the video's UI steps on the given looper; each message goes to the video's handleMessage.
 */
public class BaseVideoHandler
  extends Handler
{
  final BaseVideo video;

  public BaseVideoHandler(BaseVideo paramBaseVideo, Looper paramLooper)
  {
    super(paramLooper);
    this.video = paramBaseVideo;
  }

  public void handleMessage(Message paramMessage)
  {
    this.video.handleMessage(paramMessage);
  }
}
