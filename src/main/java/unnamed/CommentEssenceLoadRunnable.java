/*
 * Reads a BusinessFeedData out of a Bundle. When the feed carries essence comments, it hands that
 * list to the controller's essence adapter and runs the controller's full update. The main adapter
 * is notified in every case, so the list redraws even when nothing was loaded.
 */
package unnamed;

import android.os.Bundle;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.comment.CommentListBaseController;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.component.app.common.ParcelableWrapper;

import mqq.app.MobileQQ;

public class CommentEssenceLoadRunnable
  implements Runnable
{
  final CommentListBaseController controller;
  final Bundle bundle;

  public CommentEssenceLoadRunnable(CommentListBaseController controller, Bundle bundle)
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
    // Either the feed or its essence block may be missing. Both cases skip the adapter update but
    // still fall through to the notify below.
    if ((localBusinessFeedData != null) && (localBusinessFeedData.getCommentEssence() != null))
    {
      this.controller.getEssenceAdapter().setEssenceComments(localBusinessFeedData.getCommentEssence().commments);
      CommentListBaseController.updateAll(this.controller);
    }
    this.controller.getAdapter().notifyDataSetChanged();
  }
}
