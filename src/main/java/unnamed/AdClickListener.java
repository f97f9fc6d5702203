/*
 * Handles clicks on the pop-up ad shown by the video recommendation activity, reading all ad state
 * through the activity's static accessors. The clicked view's id is mapped to an action code. One
 * code closes the ad and sends a report request. Every other code is forwarded to the activity's
 * list helper, along with the current page type and the ad's video and feed data.
 */
package unnamed;

import android.view.View;

import com.syteria.commoncode.module.gdt.GdtReporterForQZoneVideoFeeds;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.html.HttpUtil;

import java.io.IOException;

import mqq.app.MobileQQ;

public class AdClickListener
  implements View.OnClickListener
{
  final QzoneVideoRecommendActivity activity;

  public AdClickListener(QzoneVideoRecommendActivity activity)
  {
    this.activity = activity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    // Nothing happens unless the view and all three pieces of ad state are present, so a click
    // that arrives before the ad is set up or after it is cleared is dropped silently.
    if ((paramView != null) && (QzoneVideoRecommendActivity.getPopAdvShownView(this.activity) != null) && (QzoneVideoRecommendActivity.getPopAdvVideoInfo(this.activity) != null)
        && (QzoneVideoRecommendActivity.getRewardFeedData(this.activity) != null))
    {
      // Page type stays 0 when the adapter, its current holder or the holder's page info is
      // missing.
      int i = 0;
      if ((this.activity.listAdapter != null) && (this.activity.listAdapter.currentHolder != null) && (this.activity.listAdapter.currentHolder.pageInfo != null))
        i = this.activity.listAdapter.currentHolder.pageInfo.pageType;
      int j = GdtReporterForQZoneVideoFeeds.getActionTypeByViewId(paramView.getId());
      // Action 2001 hides the pop-ad if it is visible and requests the report
      // url with "2001" appended. Every other action goes to the list helper with the page type.
      if (j == 2001)
      {
        // Only a visible ad is hidden, so a repeated close click skips hidePopAdvView but still
        // sends the report below.
        if (QzoneVideoRecommendActivity.getPopAdvShownView(this.activity).getVisibility() == View.VISIBLE)
          QzoneVideoRecommendActivity.hidePopAdvView(this.activity, QzoneVideoRecommendActivity.getPopAdvShownView(this.activity), QzoneVideoRecommendActivity.getPopAdvHeight(this.activity));
        if ((QzoneVideoRecommendActivity.getRewardFeedData(this.activity).getRecommAction() != null)
            && (QzoneVideoRecommendActivity.getRewardFeedData(this.activity).getRecommAction().reportUrl != null))
        {
          // The code is appended with no separator, so a reportUrl ending in "a=" is requested as
          // ending in "a=2001".
          String str = QzoneVideoRecommendActivity.getRewardFeedData(this.activity).getRecommAction().reportUrl + "2001";
          try
          {
            // A failed request is only printed, and the ad has already been hidden by then, so
            // nothing is rolled back.
            HttpUtil.requestUrl(this.activity.mContext, str);
          }
          catch (IOException localIOException)
          {
            localIOException.printStackTrace();
          }
        }
      }
      else
      {
        // The page type i and the action code j are the values worked out above, so an unknown
        // view id reaches the helper with whatever code getActionTypeByViewId returns for it.
        QzoneVideoRecommendActivity.getListHelper(this.activity)
            .handleAdvClick(paramView, QzoneVideoRecommendActivity.getPopAdvVideoInfo(this.activity), QzoneVideoRecommendActivity.getRewardFeedData(this.activity), i, j);
      }
    }
  }
}
