/*
 * Counts photo-group and GIF banner exposures and clicks, and decides from those counts whether
 * the banner should show. While UploadBehaviorSwitch is enabled, each on* event bumps its counter
 * or flag, posts the new value in the background through sendCount and, except for the last-GIF
 * flag, records the event with the switch. The static setters write a field on the given instance
 * and return the value written. getInstance returns the instance held by UploadBehaviorMgrHolder.
 */
package unnamed;

import com.syteria.album.business.photogroupgrade.UploadBehaviorMgr$1;
import com.syteria.album.business.photogroupgrade.UploadBehaviorMgr$2;
import com.syteria.util.QZLog;

public class UploadBehaviorMgr
{
  private static final String TAG = "UploadBehaviorMgr";
  private int exposureCount;
  private int clickCount;
  private int gifExposureCount;
  private int gifClickCount;
  /**
   * A value of 0 makes shouldShowBanner return false.
   */
  private int threshold;
  private float minDiff = 0.0F;
  private boolean lastGifExposed;
  /**
   * Set before report runs, so only the first reportOnce on an instance reaches report, even if
   * the switch was off at that moment.
   */
  private boolean reported = false;

  public static float setMinDiff(UploadBehaviorMgr mgr, float minDiff)
  {
    mgr.minDiff = minDiff;
    return minDiff;
  }

  public static int setExposureCount(UploadBehaviorMgr mgr, int exposureCount)
  {
    mgr.exposureCount = exposureCount;
    return exposureCount;
  }

  public static boolean setLastGifExposed(UploadBehaviorMgr mgr, boolean lastGifExposed)
  {
    mgr.lastGifExposed = lastGifExposed;
    return lastGifExposed;
  }

  public static int setClickCount(UploadBehaviorMgr mgr, int clickCount)
  {
    mgr.clickCount = clickCount;
    return clickCount;
  }

  public static int setGifExposureCount(UploadBehaviorMgr mgr, int gifExposureCount)
  {
    mgr.gifExposureCount = gifExposureCount;
    return gifExposureCount;
  }

  public static int setGifClickCount(UploadBehaviorMgr mgr, int gifClickCount)
  {
    mgr.gifClickCount = gifClickCount;
    return gifClickCount;
  }

  public static int setThreshold(UploadBehaviorMgr mgr, int threshold)
  {
    mgr.threshold = threshold;
    return threshold;
  }

  public static UploadBehaviorMgr getInstance()
  {
    return UploadBehaviorMgrHolder.INSTANCE;
  }

  public void reportOnce()
  {
    if (!reported)
    {
      reported = true;
      report();
    }
  }

  public void report()
  {
    if (!UploadBehaviorSwitch.isEnabled())
      return;
    FeedGlobalEnv2.getInstance().postBackground(new UploadBehaviorMgr$1(this));
  }

  public float getClickRate()
  {
    // -1 means no exposures yet; 3 clicks over 12 exposures give 0.25.
    return exposureCount == 0 ? -1.0F : (float)clickCount / exposureCount;
  }

  public float getGifClickRate()
  {
    return gifExposureCount == 0 ? -1.0F : (float)gifClickCount / gifExposureCount;
  }

  public boolean shouldShowBanner()
  {
    if (!UploadBehaviorSwitch.isEnabled())
      return false;
    // Needs a nonzero threshold, enough combined exposures, a photo-group click rate that beats
    // the GIF rate by more than minDiff, and lastGifExposed. With threshold 10, 6 + 5 exposures
    // and rates of 0.5 and 0.2, the difference of 0.3 passes a minDiff of 0.1. With no GIF
    // exposures the GIF rate is -1, which adds 1 to the difference.
    return (threshold != 0) && (exposureCount + gifExposureCount >= threshold) && getClickRate() - getGifClickRate() > minDiff && lastGifExposed;
  }

  private void sendCount(String key, int count)
  {
    if (!UploadBehaviorSwitch.isEnabled())
      return;
    // Posts the running total, not the increment; the log line does not wait for the post to run.
    FeedGlobalEnv2.getInstance().postBackground(new UploadBehaviorMgr$2(this, key, count));
    QZLog.info("UploadBehaviorMgr", "key:" + key + " value:" + count);
  }

  public void onPhotoGroupExposed()
  {
    if (!UploadBehaviorSwitch.isEnabled())
      return;
    // Counters only move while the switch is enabled, so events that arrive while it is off are
    // dropped, not queued.
    exposureCount += 1;
    sendCount("key_banner_photo_group_expousre", exposureCount);
    UploadBehaviorSwitch.record(UploadBehaviorSwitch.PHOTO_GROUP_EXPOSURE);
  }

  public void onPhotoGroupClicked()
  {
    if (!UploadBehaviorSwitch.isEnabled())
      return;
    clickCount += 1;
    sendCount("key_banner_photo_group_click", clickCount);
    UploadBehaviorSwitch.record(UploadBehaviorSwitch.PHOTO_GROUP_CLICK);
  }

  public void onGifExposed()
  {
    if (!UploadBehaviorSwitch.isEnabled())
      return;
    gifExposureCount += 1;
    sendCount("key_banner_gif_exposure", gifExposureCount);
    UploadBehaviorSwitch.record(UploadBehaviorSwitch.GIF_EXPOSURE);
  }

  public void onGifClicked()
  {
    if (!UploadBehaviorSwitch.isEnabled())
      return;
    gifClickCount += 1;
    sendCount("key_banner_gif_click", gifClickCount);
    UploadBehaviorSwitch.record(UploadBehaviorSwitch.GIF_CLICK);
  }

  public void onGifLastExposed(boolean exposed)
  {
    if (!UploadBehaviorSwitch.isEnabled())
      return;
    // Unlike the other events, this sends 1 or 0 and records nothing with the switch.
    lastGifExposed = exposed;
    sendCount("key_banner_gif_last_expouse_already", exposed ? 1 : 0);
  }
}
