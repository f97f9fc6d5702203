/*
 * Dialog button handler that reruns an action on the captured feed through FeedActionUtil with
 * action code 29, passing the presenter's handler.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import android.content.DialogInterface;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import cooperation.qzone.util.NetworkState;

class ShareRetryListener
  implements DialogInterface.OnClickListener
{
  final FeedPresenter controller;
  final BusinessFeedData feedData;

  ShareRetryListener(FeedPresenter paramFeedPresenter, BusinessFeedData paramBusinessFeedData)
  {
    this.controller = paramFeedPresenter;
    this.feedData = paramBusinessFeedData;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Without network support, a resource toast is shown and the action is not attempted.
    if (!NetworkState.isNetSupport())
    {
      ToastUtil.show(2131494839);
      return;
    }
    FeedActionUtil.perform(this.feedData, this.controller.getHandler(), null, 29);
  }
}
