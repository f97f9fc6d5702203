/*
 * Loads a drawable into the switcher's next frame and records the given position. The frame's
 * first child, an ImageView, gets the drawable stretched with FIT_XY. Its second child is shown or
 * hidden by the visible flag. Finally the switcher is invalidated so it redraws.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.FadeInOutImagerSwitcher;

import mqq.app.MobileQQ;

public class SwitcherImageUpdateRunnable
  implements Runnable
{
  final FadeInOutImagerSwitcher switcher;
  final Drawable drawable;
  final int position;
  final boolean visible;

  public SwitcherImageUpdateRunnable(FadeInOutImagerSwitcher paramFadeInOutImagerSwitcher, Drawable paramDrawable, int paramInt, boolean paramBoolean)
  {
    this.switcher = paramFadeInOutImagerSwitcher;
    this.drawable = paramDrawable;
    this.position = paramInt;
    this.visible = paramBoolean;
    if (NotDoVerifyClasses.doVerify)
    {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void run()
  {
    // A missing next frame or drawable returns before the position changes, so the switcher keeps
    // its old position.
    if ((FadeInOutImagerSwitcher.getNextFrame(this.switcher) == null) || (this.drawable == null)) {
      return;
    }
    FadeInOutImagerSwitcher.setPosition(this.switcher, this.position);
    // The cast assumes the first child is an ImageView; a missing child is skipped.
    ImageView localImageView = (ImageView)FadeInOutImagerSwitcher.getNextFrame(this.switcher).getChildAt(0);
    if (localImageView != null)
    {
      localImageView.setScaleType(ImageView.ScaleType.FIT_XY);
      localImageView.setImageDrawable(this.drawable);
    }
    View localView = FadeInOutImagerSwitcher.getNextFrame(this.switcher).getChildAt(1);
    if (localView != null)
      localView.setVisibility(this.visible ? 0 : 8);
    // only flip when the prepared frame is the one the switcher shows next
    if (FadeInOutImagerSwitcher.getNextFrame(this.switcher) == FadeInOutImagerSwitcher.getViewSwitcher(this.switcher).getNextView())
      FadeInOutImagerSwitcher.getViewSwitcher(this.switcher).showNext();
    this.switcher.invalidate();
  }
}
