/*
 * Popup handler that deletes the clicked feed. A secret feed with both common info and a summary
 * cell is deleted through the write-operation service using its ugckey and summary text. Any other
 * feed is removed through the presenter.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.widget.QZonePopupWindow;

import mqq.app.MobileQQ;

public class SecretFeedDeleteAction
  implements QZonePopupWindow.OnClickListener
{
  final QZoneBaseFeedActivity activity;

  public SecretFeedDeleteAction(QZoneBaseFeedActivity paramQZoneBaseFeedActivity)
  {
    this.activity = paramQZoneBaseFeedActivity;
    // dummy class reference guarded by the verification flag
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(int paramInt, BusinessFeedData paramBusinessFeedData)
  {
    // isSecretFeed is called before the null checks, so the feed itself must not be null. A secret
    // feed missing either cell falls through to the presenter removal.
    if ((paramBusinessFeedData.isSecretFeed()) && (paramBusinessFeedData.getFeedCommInfo() != null) && (paramBusinessFeedData.getCellSummaryV2() != null))
    {
      QZoneWriteOperationService localQZoneWriteOperationService = QZoneWriteOperationService.getInstance();
      QZoneBaseFeedActivity localQZoneBaseFeedActivity = this.activity;
      String str1 = paramBusinessFeedData.getFeedCommInfo().ugckey;
      String str2 = paramBusinessFeedData.getCellSummaryV2().summary;
      localQZoneWriteOperationService.deleteSecretFeed(localQZoneBaseFeedActivity.getAppInterface(), str1, str2);
      // Returning here keeps the secret path from also removing the feed through the presenter.
      return;
    }
    this.activity.presenter.removeFeed(paramBusinessFeedData);
  }
}
