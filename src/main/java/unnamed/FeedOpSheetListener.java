/*
 * Action-sheet button handler. It reads the feed and the entry source stored as tags on the
 * clicked sheet item, passes both with the item's id to the presenter's performFeedAction, and
 * then dismisses the sheet.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.widget.ActionSheet;
import com.tencent.widget.ActionSheetHelper;

import mqq.app.MobileQQ;

public class FeedOpSheetListener
  implements ActionSheet.OnButtonClickListener
{
  final QZoneBaseFeedActivity activity;

  public FeedOpSheetListener(QZoneBaseFeedActivity activity)
  {
    this.activity = activity;
    // dummy class reference guarded by the verification flag
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  public void OnClick(View paramView, int paramInt)
  {
    BusinessFeedData localBusinessFeedData = (BusinessFeedData)this.activity.actionSheet.getItem(paramInt).getTag("tag_feedop_data");
    int i = this.activity.actionSheet.getItem(paramInt).id;
    // The entry-source tag is cast to Integer and unboxed, so an item without that tag throws
    // before the sheet is dismissed.
    this.activity.presenter.performFeedAction(localBusinessFeedData, i, ((Integer)this.activity.actionSheet.getItem(paramInt).getTag("tag_feedop_enter_from")).intValue());
    // Any Throwable from dismissing is swallowed, so a failed dismiss never reaches the caller
    // once the action has run.
    try
    {
      ActionSheetHelper.dismiss(this.activity, this.activity.actionSheet);
      return;
    }
    catch (Throwable localThrowable)
    {
    }
  }
}
