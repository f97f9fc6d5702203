/*
 * Flip strategy that slides a second AsyncImageView vertically. The view is parked lower by the
 * translate distance plus 20 px and moves toward 0 as progress grows. setFlipDirection sets the
 * start point and the host's firstImageOffset for the direction. updateProgress maps progress to
 * translationY, and resetState puts the view back at 0. Scrolling itself needs no action here.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.TouchFlipImageView;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;
import com.syteria.widget.AsyncImageView;

import mqq.app.MobileQQ;

public class TranslateFlipStrategy extends FlipViewStrategy
{
  final TouchFlipImageView flipView;

  private TranslateFlipStrategy(TouchFlipImageView view)
  {
    super(view);
    this.flipView = view;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
    {
      MobileQQ.class.getName();
    }
  }

  // the second parameter only grants access to the private constructor
  public TranslateFlipStrategy(TouchFlipImageView view, TouchFlipImageViewAccess access)
  {
    this(view);
  }

  @Override
  public Drawable getDrawable()
  {
    // Returns the sliding view's drawable.
    return this.flipView.secondImageView.getDrawable();
  }

  @Override
  public void onScrolled(int startX, int startY, int deltaX, int deltaY)
  {
  }

  @Override
  public void prepareView(FrameLayout.LayoutParams layoutParams, TouchFlipImageView parent, FeedPictureInfo[] pictures)
  {
    // Created once, starting offset by the translate distance plus 20, so a distance of 400
    // becomes 420.
    if ((this.flipView.secondImageView == null) && (this.flipView.context != null))
    {
      this.flipView.secondImageView = new AsyncImageView(this.flipView.context);
      this.flipView.secondImageView.setLayoutParams(layoutParams);
      this.flipView.secondImageView.setNeedProgress(false);
      parent.addView(this.flipView.secondImageView);
      this.flipView.secondImageView.setTranslationY(TouchFlipImageView.getTranslateDistance(this.flipView) + 20);
    }
    this.flipView.secondImageView.setVisibility(View.VISIBLE);
    TouchFlipImageView.setPictures(this.flipView, this.flipView.secondImageView, pictures);
  }

  @Override
  public void resetState()
  {
    // Relies on prepareView having already created the view.
    this.flipView.secondImageView.setTranslationY(0.0F);
  }

  @Override
  public void setFlipDirection(int direction, int percent)
  {
    // A positive direction starts the view at 0 with no first-image offset. Zero or negative parks
    // it at the full distance and offsets the first image by the display height.
    if (direction > 0)
    {
      this.flipView.firstImageOffset = 0;
      this.flipView.secondImageView.setTranslationY(0.0F);
    }
    else
    {
      this.flipView.firstImageOffset = this.flipView.displayHeight;
      this.flipView.secondImageView.setTranslationY(TouchFlipImageView.getTranslateDistance(this.flipView) + 20);
    }
    // Read back by updateProgress to decide whether progress is inverted.
    this.flipView.flipDirection = direction;
  }

  @Override
  public void updateProgress(int offset, int percent)
  {
    // For a positive direction progress is inverted, so the view moves from 0 toward the parked
    // offset as progress grows instead of toward 0.
    double d = TouchFlipImageView.computeProgress(this.flipView, offset);
    if (this.flipView.flipDirection > 0)
      d = 1.0D - d;
    // Within [0,1] the translation is (distance + 20) times (1 - d); for example, a distance of
    // 400 with d of 0.25 gives 315.
    if ((d <= 1.0D) && (d >= 0.0D))
      this.flipView.secondImageView.setTranslationY((int)((TouchFlipImageView.getTranslateDistance(this.flipView) + 20) * (1.0D - d)));
    // Above 1 the view snaps to 0; below 0 the last translation is left unchanged.
    if (d > 1.0D)
      this.flipView.secondImageView.setTranslationY(0.0F);
  }
}
