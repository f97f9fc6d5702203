/*
 * An async step, bound to the given looper, that reads the current credit level and hands it to
 * the next step of its chain. call ignores its argument and returns whatever doNext yields for
 * that level.
 */
package unnamed;

import android.os.Looper;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.util.CreditLevelMonitor;
import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;

import mqq.app.MobileQQ;

public class CreditLevelAction
  extends HdAsyncAction
{
  final QZoneFriendFeedActivity activity;

  public CreditLevelAction(QZoneFriendFeedActivity activity, Looper paramLooper)
  {
    super(paramLooper);
    this.activity = activity;
    // keeps a reference to MobileQQ for the class verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public HdAsyncResult call(Object paramObject)
  {
    // The level is read when the step runs, not when the action is built.
    return doNext(CreditLevelMonitor.getCreditLevel());
  }
}
