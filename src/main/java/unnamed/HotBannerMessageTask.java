/*
 * Forwards a captured Message to the hot banner manager tied to the friend feed activity. The
 * dispatch happens on whatever thread the task is posted to.
 */
package unnamed;

import android.os.Message;

import com.syteria.component.banner.manager.HotBannerManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;

import mqq.app.MobileQQ;

public class HotBannerMessageTask
  implements Runnable
{
  final QZoneFriendFeedActivity activity;
  final Message message;

  public HotBannerMessageTask(QZoneFriendFeedActivity paramQZoneFriendFeedActivity, Message paramMessage)
  {
    this.activity = paramQZoneFriendFeedActivity;
    // Only the reference is stored, so any change made to the message before run is seen at
    // dispatch.
    this.message = paramMessage;
    // keeps a reference to MobileQQ for the class verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    HotBannerManager.getInstance(this.activity).dispatchMessage(this.message);
  }
}
