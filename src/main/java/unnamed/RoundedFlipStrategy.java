/*
 * Flip strategy that reveals one picture over another through an overlay whose radius grows. A
 * RoundedTouchFlipView overlay shows the front drawable, and the host's backImageView shows the
 * other one. setFlipDirection picks which of the host's two drawables is in front, resets the
 * radius to 0 and sets the center point. updateProgress then grows the radius in proportion to the
 * computed progress, and onScrolled swaps the layers when the vertical scroll reverses. All state
 * lives in the host view's fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.RoundedTouchFlipView;
import com.syteria.module.feedcomponent.ui.TouchFlipImageView;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;

import mqq.app.MobileQQ;

public class RoundedFlipStrategy extends FlipViewStrategy
{
  /**
   * The same view as hostView, kept as its own reference.
   */
  final TouchFlipImageView flipView;

  private RoundedFlipStrategy(TouchFlipImageView view)
  {
    super(view);
    this.flipView = view;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
    {
      MobileQQ.class.getName();
    }
  }

  // the second parameter only grants access to the private constructor
  public RoundedFlipStrategy(TouchFlipImageView view, TouchFlipImageViewAccess access)
  {
    this(view);
  }

  /**
   * Puts the second drawable behind and the first on the front overlay; this layering is used for
   * direction 1.
   */
  private void drawSecondBehindFirst()
  {
    this.flipView.backImageView.setImageDrawable(this.flipView.secondDrawable);
    this.flipView.roundedView.setImageDrawable(this.flipView.firstDrawable);
  }

  /**
   * The opposite layering, used for direction -1.
   */
  private void drawFirstBehindSecond()
  {
    this.flipView.backImageView.setImageDrawable(this.flipView.firstDrawable);
    this.flipView.roundedView.setImageDrawable(this.flipView.secondDrawable);
  }

  @Override
  public Drawable getDrawable()
  {
    // Returns the overlay's drawable, which is the front one after either layering helper.
    return this.flipView.roundedView.getDrawable();
  }

  @Override
  public void onScrolled(int startX, int startY, int deltaX, int deltaY)
  {
    // Direction 1 with a positive deltaY switches to -1 and swaps the layers. The second check
    // then needs a negative deltaY, so one call flips at most once.
    if ((this.flipView.flipDirection == 1) && (deltaY > 0))
    {
      this.flipView.flipDirection = -1;
      drawFirstBehindSecond();
    }
    // Mirror case: -1 with a negative deltaY switches back to 1. A deltaY of 0 changes nothing.
    if ((this.flipView.flipDirection == -1) && (deltaY < 0))
    {
      this.flipView.flipDirection = 1;
      drawSecondBehindFirst();
    }
  }

  @Override
  public void prepareView(FrameLayout.LayoutParams layoutParams, TouchFlipImageView parent, FeedPictureInfo[] pictures)
  {
    // The overlay is created and added to parent only once; prepareView needs either an existing
    // overlay or a context.
    if ((this.flipView.roundedView == null) && (this.flipView.context != null))
    {
      this.flipView.roundedView = new RoundedTouchFlipView(this.flipView.context);
      this.flipView.roundedView.setLayoutParams(layoutParams);
      this.flipView.roundedView.setNeedProgress(true);
      parent.addView(this.flipView.roundedView);
    }
    // Made visible on every call, including when the overlay is reused.
    this.flipView.roundedView.setVisibility(View.VISIBLE);
    TouchFlipImageView.setPictures(this.flipView, this.flipView.roundedView, pictures);
  }

  @Override
  public void resetState()
  {
  }

  @Override
  public void setFlipDirection(int direction, int percent)
  {
    int centerX;
    int centerY;
    // Direction 1 centers at (scaledWidth, scaledHeight); any other value uses the mirrored point.
    // For example, a 1080x1920 display with 100x200 scaled gives (980, 1720).
    if (direction == 1)
    {
      FLog.debug("TouchFlipImageView", "TouchFlip current view percent: " + percent + ", move down, set draw to  back,front:D2, d1, pre percent: " + TouchFlipImageView.getPrePercent(this.flipView));
      drawSecondBehindFirst();
      centerX = this.flipView.scaledWidth;
      centerY = this.flipView.scaledHeight;
    }
    else
    {
      FLog.debug("TouchFlipImageView", "TouchFlip current view percent: " + percent + ", move down, set draw to  back,front D1, d2 , pre percent:" + TouchFlipImageView.getPrePercent(this.flipView));
      drawFirstBehindSecond();
      centerX = this.flipView.displayWidth - this.flipView.scaledWidth;
      centerY = this.flipView.displayHeight - this.flipView.scaledHeight;
    }
    // Stored so that onScrolled can detect a reversal later.
    this.flipView.flipDirection = direction;
    // The radius restarts at 0 for each new flip.
    this.flipView.roundedView.setRadius(0);
    this.flipView.roundedView.setCenterPostion(centerX, centerY);
  }

  @Override
  public void updateProgress(int offset, int percent)
  {
    double d = TouchFlipImageView.computeProgress(this.flipView, offset);
    // The radius is progress times the host's diagonalDelta, truncated; progress 0.25 with a delta
    // of 800 gives 200.
    this.flipView.roundedView.setRadius((int)(d * this.flipView.diagonalDelta));
    // postInvalidate schedules the redraw and may be called from a non-UI thread.
    this.flipView.roundedView.postInvalidate();
  }
}
