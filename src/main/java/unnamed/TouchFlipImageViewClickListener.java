/*
 * Turns a click on a TouchFlipImageView into a PHOTO feed element event.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.TouchFlipImageView;
import com.syteria.proxy.feedcomponent.model.ClickedPicture;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class TouchFlipImageViewClickListener
  implements View.OnClickListener
{
  final TouchFlipImageView view;

  public TouchFlipImageViewClickListener(TouchFlipImageView paramTouchFlipImageView)
  {
    this.view = paramTouchFlipImageView;
    // references MobileQQ so this class is not pre-verified
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    // The event carries a new ClickedPicture built from the view's feedPos, with 0 and false as
    // its other arguments, so every click reports the same values. Nothing happens when no
    // listener is set.
    if (this.view.onFeedElementClickListener != null)
      this.view.onFeedElementClickListener.onClick(this.view, FeedElement.PHOTO, this.view.feedPos, new ClickedPicture(this.view.feedPos, 0, false));
  }
}
