/*
 * Area click listener that reports a click on area type 30 of a VisitAndPraiseAvatarsView as a
 * VISIT element. It passes the view's feed position and visitor info to the view's click listener.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.SubAreaShell;
import com.syteria.module.feedcomponent.ui.VisitAndPraiseAvatarsView;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class VisitAvatarClickListener
  implements SubAreaShell.OnAreaClickListener
{
  final VisitAndPraiseAvatarsView avatarsView;

  public VisitAvatarClickListener(VisitAndPraiseAvatarsView view)
  {
    this.avatarsView = view;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
    {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void onAreaClick(SubAreaShell shell, TextCell cell)
  {
    // Any other area type, or a missing listener, is ignored; the clicked TextCell is not used.
    if ((this.avatarsView.clickListener != null) && (shell.getAreaType() == 30))
      this.avatarsView.clickListener.onElementClick(this.avatarsView, FeedElement.VISIT, this.avatarsView.feedPosition, this.avatarsView.visitorInfo);
  }
}
