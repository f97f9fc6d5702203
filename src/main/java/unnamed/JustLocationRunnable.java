/*
 * Deferred task that starts location on the shared QZoneJustLocation singleton. The stored
 * controller reference is never read when the task runs.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.comment.CommentListBaseController;
import com.syteria.lbsv2.business.QZoneJustLocation;

import mqq.app.MobileQQ;

public class JustLocationRunnable
  implements Runnable
{
  final CommentListBaseController controller;

  public JustLocationRunnable(CommentListBaseController paramCommentListBaseController)
  {
    this.controller = paramCommentListBaseController;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    QZoneJustLocation.getInstance().startLocation();
  }
}
