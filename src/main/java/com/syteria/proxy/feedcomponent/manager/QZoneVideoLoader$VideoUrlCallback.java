/*
 * Collects the result of one asynchronous URL lookup and wakes the thread waiting for it.
 * requestVideoUrl creates it with a one-count latch and then blocks. Either onVideoUrl overload
 * stores a URL in videoUrl on success and then counts the latch down, on failure as well. This
 * lets the waiter return early rather than time out, and a null videoUrl after the wait means the
 * lookup failed.
 */
package com.syteria.proxy.feedcomponent.manager;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.tencent.mobileqq.qzoneplayer.model.SegmentVideoInfo$StreamInfo;
import com.tencent.mobileqq.qzoneplayer.video.OnVideoUrlCallback;

import java.util.concurrent.CountDownLatch;

import mqq.app.MobileQQ;

public class QZoneVideoLoader$VideoUrlCallback
  implements OnVideoUrlCallback
{
  public CountDownLatch latch;
  final QZoneVideoLoader loader;
  public String originalUrl;
  public int segmentIndex;
  /**
   * Written on the callback thread and read by the waiting thread; the latch's countDown/await
   * pair makes the write visible to the reader.
   */
  public String videoUrl;
  public String vkey;
  
  public QZoneVideoLoader$VideoUrlCallback(QZoneVideoLoader paramQZoneVideoLoader, String paramString1, String paramString2, int paramInt, CountDownLatch paramCountDownLatch)
  {
    this.loader = paramQZoneVideoLoader;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
    this.originalUrl = paramString1;
    this.vkey = paramString2;
    this.segmentIndex = paramInt;
    this.latch = paramCountDownLatch;
  }
  
  @Override
  public void onVideoUrl(String paramString1, boolean paramBoolean, String paramString2, int paramInt1, int paramInt2)
  {
    // A failed or empty result leaves videoUrl untouched, normally null.
    if ((paramBoolean) && (!TextUtils.isEmpty(paramString2))) {
      this.videoUrl = paramString2;
    }
    if (this.latch != null) {
      this.latch.countDown();
    }
  }
  
  @Override
  public void onVideoUrl(String paramString1, boolean paramBoolean1, SegmentVideoInfo$StreamInfo paramStreamInfo, String[] paramArrayOfString, boolean paramBoolean2, int paramInt, boolean paramBoolean3)
  {
    if ((paramBoolean1) && (paramStreamInfo != null) && (paramStreamInfo.segmentInfos != null) && (paramStreamInfo.segmentInfos.size() > 0))
    {
      // segmentIndex is 1-based: index 3 with five segments reads get(2). An index of 0 or one
      // beyond the list falls back to the first segment.
      if ((this.segmentIndex > 0) && (paramStreamInfo.segmentInfos.size() >= this.segmentIndex)) {
        this.videoUrl = paramStreamInfo.segmentInfos.get(this.segmentIndex - 1).url;
      } else {
        this.videoUrl = paramStreamInfo.segmentInfos.get(0).url;
      }
      if (QZLog.isColorLevel()) {
        QZLog.log("RetryUrl", 2, "response segment url successed ");
      }
    }
    else if (QZLog.isColorLevel()) {
      QZLog.log("RetryUrl", 2, "response segment url is failed");
    }
    // Released on every outcome so the waiter never waits out the full timeout because of a
    // failure.
    if (this.latch != null) {
      this.latch.countDown();
    }
  }
}
