/*
 * Unpacks a BusinessFeedData from a Bundle and pushes its comment list into the comment-info
 * adapter, then runs the controller's full update. The main adapter is always notified afterwards,
 * whether or not a feed was found.
 */
package unnamed;

import android.os.Bundle;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.comment.CommentListBaseController;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.component.app.common.ParcelableWrapper;

import mqq.app.MobileQQ;

public class CommentInfoLoadRunnable
  implements Runnable
{
  final CommentListBaseController controller;
  final Bundle bundle;

  public CommentInfoLoadRunnable(CommentListBaseController controller, Bundle bundle)
  {
    this.controller = controller;
    this.bundle = bundle;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    BusinessFeedData localBusinessFeedData = (BusinessFeedData)ParcelableWrapper.getDataFromBundle(this.bundle, BusinessFeedData.STORE_KEY);
    // Only the feed itself is null-checked here. A missing feed skips the list update, but the
    // notify below still runs.
    if (localBusinessFeedData != null)
    {
      this.controller.getCommentInfoAdapter().setCommentList(localBusinessFeedData.getCommentInfo().comments);
      CommentListBaseController.updateAll(this.controller);
    }
    this.controller.getAdapter().notifyDataSetChanged();
  }
}
