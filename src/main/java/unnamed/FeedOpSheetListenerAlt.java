/*
 * Action-sheet button handler. It takes the feed and the entry source from the tags of the clicked
 * item, hands them with the item's id to performFeedAction, and then closes the sheet.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.widget.ActionSheet;
import com.tencent.widget.ActionSheetHelper;

import mqq.app.MobileQQ;

public class FeedOpSheetListenerAlt
  implements ActionSheet.OnButtonClickListener
{
  final QZoneBaseFeedActivity activity;

  public FeedOpSheetListenerAlt(QZoneBaseFeedActivity activity)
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
    // Unboxing the entry-source tag throws if the item lacks it, and in that case the sheet stays
    // open.
    this.activity.presenter.performFeedAction(localBusinessFeedData, i, ((Integer)this.activity.actionSheet.getItem(paramInt).getTag("tag_feedop_enter_from")).intValue());
    // Errors from the dismiss are caught and dropped, so the already performed feed action is not
    // undone or reported.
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
