/*
 * Abstract base for the ways a TouchFlipImageView animates a flip between pictures. The host view
 * holds the shared state in its fields, and a subclass decides which overlay view and drawables to
 * drive. In this document the subclasses are a rounded reveal and a vertical slide.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.TouchFlipImageView;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;

import mqq.app.MobileQQ;

public abstract class FlipViewStrategy
{
  /**
   * Host view shared with subclasses; each subclass shown also keeps its own reference to the same
   * view.
   */
  final TouchFlipImageView hostView;

  FlipViewStrategy(TouchFlipImageView view)
  {
    this.hostView = view;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
    {
      MobileQQ.class.getName();
    }
  }

  public abstract Drawable getDrawable();

  public abstract void onScrolled(int startX, int startY, int deltaX, int deltaY);

  /**
   * The implementations shown create their overlay view once, add it to parent with the given
   * layout params, then hand it the pictures.
   */
  public abstract void prepareView(FrameLayout.LayoutParams layoutParams, TouchFlipImageView parent, FeedPictureInfo[] pictures);

  public abstract void resetState();

  public abstract void setFlipDirection(int direction, int percent);

  public abstract void updateProgress(int offset, int percent);
}
