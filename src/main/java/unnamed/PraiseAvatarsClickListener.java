/*
 * Area click listener for a VisitAndPraiseAvatarsView. It reports clicks on area type 36 to the
 * view's click listener as a PRAISE_AVATAR element, with the view's feed position and the area's
 * click info as payload.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.SubAreaShell;
import com.syteria.module.feedcomponent.ui.VisitAndPraiseAvatarsView;
import com.syteria.proxy.feedcomponent.model.PraiseAvatarsAreaClickInfo;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class PraiseAvatarsClickListener
  implements SubAreaShell.OnAreaClickListener
{
  final VisitAndPraiseAvatarsView avatarsView;

  public PraiseAvatarsClickListener(VisitAndPraiseAvatarsView view)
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
    // The cast runs before the type check, so every clicked area must carry a
    // PraiseAvatarsAreaClickInfo or null, or the cast throws.
    PraiseAvatarsAreaClickInfo clickInfo = (PraiseAvatarsAreaClickInfo)shell.getAreaInfo();
    // Other area types, or a missing listener, are ignored.
    if ((this.avatarsView.clickListener != null) && (shell.getAreaType() == 36))
      this.avatarsView.clickListener.onElementClick(this.avatarsView, FeedElement.PRAISE_AVATAR, this.avatarsView.feedPosition, clickInfo);
  }
}
