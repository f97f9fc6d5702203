/*
 * Click listener for the empty-state view. It records the click, and acts only when the empty text
 * equals one string resource: it shows a toast if the network is down, or else asks for a refresh.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.ToastUtil;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class FeedCommentButtonListener
  implements View.OnClickListener
{
  final QZoneBaseFeedActivity activity;

  public FeedCommentButtonListener(QZoneBaseFeedActivity activity)
  {
    this.activity = activity;
    // dummy class reference guarded by the verification flag
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    RDMEtraMsgCollector.getInstance().recordClick(this.activity.logTag, paramView);
    String str = this.activity.getResources().getString(2131432450);
    // For any other empty text, the click does nothing beyond the click record.
    if (this.activity.emptyText.getText().toString().equals(str))
    {
      // A delay of 0 requests the refresh at once. Offline, only a toast is shown and no refresh
      // is sent.
      if (!this.activity.isNetworkAvailable())
        ToastUtil.show(this.activity.getResources().getString(2131432548));
      else
        this.activity.sendRefreshDelayed(0L);
    }
  }
}
