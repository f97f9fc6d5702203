/*
 * Contract for feed-side services. It covers report and timing tags, feed action recording and its
 * output, creation of feed managers and span stores, video jumps and clearing, local image cleanup
 * and an application-create hook.
 */
package unnamed;

import android.app.Activity;

import com.syteria.proxy.feedcomponent.manager.IFeedManager;

public abstract interface FeedService
{
  public abstract void checkCleanImageLocalFile();
  
  public abstract void clearVideo();
  
  public abstract String getUserSid();
  
  public abstract void initFeedActionRecorder(long paramLong, byte paramByte, int paramInt, String paramString);
  
  public abstract void jumpVideo(Activity paramActivity, int paramInt);
  
  public abstract IFeedManager obtainFeedManager(int paramInt1, int paramInt2, boolean paramBoolean);
  
  public abstract StateStore obtainFeedSpanManager();
  
  public abstract void onApplicationCreate();
  
  public abstract boolean outputFeedActionReportData();
  
  public abstract void setCurrentFeedTimeTag(long paramLong);
  
  public abstract void setIsFeedActionReportNeeded(boolean paramBoolean);
  
  public abstract void setNetworkStateTag(int paramInt);
  
  public abstract void setReportFlowSize(int paramInt);
}
