/*
 * Click handler for the like control. It toggles the like state through the controller, sends the
 * click on one of two reporting paths, and plays an animation on the like view when the feed ends
 * up liked.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommonImpl;

import mqq.app.MobileQQ;

public class LikeClickListener
  implements View.OnClickListener
{
  final ViewerModelController controller;

  public LikeClickListener(ViewerModelController controller)
  {
    this.controller = controller;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View view)
  {
    // Clicks are ignored while an earlier animation on the like view is still running, so repeated
    // taps during one animation toggle the like only once.
    Animation animation = ViewerModelController.getLikeView(this.controller).getAnimation();
    if ((animation == null) || (animation.hasEnded()))
    {
      ViewerModelController.toggleLike(this.controller);
      if (this.controller.usesAlternateReport())
        AlbumEnvCommon.getInstance().reportClick("368", "12", "");
      else
        AlbumEnvCommonImpl.getInstance().reportOperation(326, 2, "8", false, ViewerModelController.getReportData(this.controller));
      // The liked flag is read after the toggle call, so whether the animation plays depends on
      // the state that call leaves behind. With no feed data, no animation plays.
      if ((this.controller.feedData != null) && (this.controller.feedData.isLiked))
      {
        Animation likeAnimation = AnimationUtils.loadAnimation(this.controller.context, 2131034337);
        ViewerModelController.getLikeView(this.controller).startAnimation(likeAnimation);
      }
    }
  }
}
