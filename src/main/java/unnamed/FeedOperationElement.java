/*
 * Handles actions on a feed's operation bar. A detail click goes to FeedActionUtil, and a follow
 * click sends a follow or unfollow request through QZoneWriteOperationService, then logs a click
 * report. A report click only logs. Each handler goes through a weak reference to the activity,
 * does nothing once it is gone, and passes the activity's handler for results.
 */
package unnamed;

import com.syteria.common.business.service.QZoneWriteOperationService;

import com.syteria.util.ToastUtil;
import android.view.View;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import cooperation.qzone.util.NetworkState;

import java.lang.ref.WeakReference;

public class FeedOperationElement extends FeedClickElement
{
  /**
   * Weak, so this element does not keep the activity alive.
   */
  private WeakReference activityRef;
  /**
   * A feed handed to the video recommend page outside its intent; the page takes it once.
   */
  public static BusinessFeedData pendingFeedData;

  public FeedOperationElement(BaseActivity paramBaseActivity, FeedDetailCallback paramFeedDetailCallback)
  {
    super(paramBaseActivity, paramFeedDetailCallback);
    this.activityRef = new WeakReference(paramBaseActivity);
  }

  /**
   * Empty on purpose: a click on empty space does nothing here.
   */
  @Override
  protected void onClickEmpty(View paramView, Object paramObject)
  {
  }

  @Override
  protected void onDetailClick(BusinessFeedData paramBusinessFeedData)
  {
    if (this.activityRef != null)
    {
      BaseActivity localBaseActivity = (BaseActivity)this.activityRef.get();
      if ((localBaseActivity != null) && (paramBusinessFeedData != null))
        FeedActionUtil.handleFeedAction(paramBusinessFeedData, localBaseActivity.getHandler());
    }
  }

  // For a forwarded feed the follow state of the original feed's author is toggled.
  @Override
  protected void onFollowClick(BusinessFeedData paramBusinessFeedData, boolean paramBoolean, int paramInt)
  {
    if (paramBusinessFeedData == null)
      return;
    // Without network support the user sees a toast and no request is sent.
    if (!NetworkState.isNetSupport())
    {
      ToastUtil.showToast(2131494839);
      return;
    }
    if (this.activityRef != null)
    {
      BaseActivity localBaseActivity = (BaseActivity)this.activityRef.get();
      if (localBaseActivity != null)
        if (paramBoolean)
        {
          // For a forwarded feed the follow request and the report use the original feed's author
          // and info, while the outer feed is still passed along.
          BusinessFeedData localBusinessFeedData = paramBusinessFeedData.getOriginalInfo();
          QZoneWriteOperationService.getInstance().followUser(localBusinessFeedData.getUser().uin, !localBusinessFeedData.getFeedCommInfo().isFollowed, paramInt, localBaseActivity.getHandler(), localBusinessFeedData.getFeedCommInfo().feedskey, 0, localBusinessFeedData.getFeedCommInfo().needAdvReport(), localBusinessFeedData.getOperationInfo().cookie, localBusinessFeedData.getFeedCommInfo().isInstalled, paramBusinessFeedData, paramBoolean, 2);
          // Reports "3" if the original author was already followed and "2" if not.
          String str3 = localBusinessFeedData.getFeedCommInfo().isFollowed ? "3" : "2";
          ClickReport.reportTripleFlag("462", str3, "1", true);
        }
        else
        {
          // The requested state is the inverse of isFollowed, so the same click both follows and
          // unfollows.
          QZoneWriteOperationService.getInstance().followUser(paramBusinessFeedData.getUser().uin, !paramBusinessFeedData.getFeedCommInfo().isFollowed, paramInt, localBaseActivity.getHandler(), paramBusinessFeedData.getFeedCommInfo().feedskey, 0, paramBusinessFeedData.getFeedCommInfo().needAdvReport(), paramBusinessFeedData.getOperationInfo().cookie, paramBusinessFeedData.getFeedCommInfo().isInstalled, paramBusinessFeedData, paramBoolean, 2);
          // Reports "4" if already followed and "5" if not, to table 1002.
          String str2 = paramBusinessFeedData.getFeedCommInfo().isFollowed ? "4" : "5";
          ClickReport.reportTable(1002, "2", "2", str2, true);
        }
    }
  }

  @Override
  protected void onReportClick()
  {
    // Only logs the click, and only while the activity is still alive.
    if ((BaseActivity)this.activityRef.get() != null)
      ClickReport.reportTripleFlag("461", "1", "6", true);
  }
}
