/*
 * Forwards a tap on the ad recommendation's open-canvas control to the owning action's element
 * listener. The tap is tagged RECOMMEND_OPEN_CANVAS_CLICK and carries the action's feed position
 * and a fixed payload of 0.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedCanvasAdRecommAction;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class AdRecommOpenCanvasClickListener
  implements View.OnClickListener
{
  final FeedCanvasAdRecommAction action;

  public AdRecommOpenCanvasClickListener(FeedCanvasAdRecommAction action)
  {
    this.action = action;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    // The tapped view is ignored, and with no listener set the tap is dropped.
    if (this.action.elementClickListener != null)
      this.action.elementClickListener.onClick(this.action, FeedElement.RECOMMEND_OPEN_CANVAS_CLICK, this.action.feedPosition, Integer.valueOf(0));
  }
}
