/*
 * Dialog button handler that deletes the captured feed through its DataFactory, but only while the
 * user is logged in.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import android.content.DialogInterface;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

class DeleteConfirmListener
  implements DialogInterface.OnClickListener
{
  final DataFactory controller;
  final BusinessFeedData feedData;

  DeleteConfirmListener(DataFactory controller, BusinessFeedData feedData)
  {
    this.controller = controller;
    this.feedData = feedData;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // When logged out, a resource toast is shown and nothing is deleted; the clicked button index
    // is never checked.
    if (!this.controller.isLoggedIn())
    {
      ToastUtil.show(2131494839);
      return;
    }
    this.controller.deleteFeed(this.feedData);
  }
}
