package com.syteria.Facade.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.syteria.Facade.Region;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.AsyncImageView;

import mqq.app.MobileQQ;

/**
 * Shows a space's facade: its custom image, placed in the config region. A tap on the image takes
 * the fixed jump (the owner's home page) when jumps are allowed and the viewer is the owner or may
 * visit the space.
 */
public class FacadeView extends FrameLayout implements View.OnClickListener
{
  /**
   * The jump a tap on the facade image takes.
   */
  public interface FixedJump
  {
    void onJump();
  }

  private boolean jumpBySchemeAllow;
  private FixedJump fixedJump;
  private int facadeStyle;
  private boolean viewSelf;
  private boolean canVisit;
  private Region configRegion;
  private AsyncImageView facadeImage;
  private int imageWidth;
  private int imageHeight;

  public FacadeView(Context context)
  {
    super(context);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public FacadeView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public void setJumpBySchemeAllow(boolean allow)
  {
    this.jumpBySchemeAllow = allow;
  }

  public void setFixedJump(FixedJump jump)
  {
    this.fixedJump = jump;
  }

  /**
   * Style 2 crops the image to its region and keeps its proportions; other styles stretch it.
   */
  public void setFacadeStyle(int style)
  {
    this.facadeStyle = style;
    if (this.facadeImage != null) {
      this.facadeImage.setScaleType(style == 2 ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_XY);
    }
  }

  public void setModeAsViewSelf()
  {
    this.viewSelf = true;
  }

  public void setModeAsViewGuest()
  {
    this.viewSelf = false;
  }

  public void setCanVisit(boolean canVisit)
  {
    this.canVisit = canVisit;
  }

  public void setConfigRegion(Region region)
  {
    this.configRegion = region;
    requestLayout();
  }

  /**
   * Loads the image at url; without a config region it is shown across the full width at its own
   * proportions (height by width).
   */
  public void setFacadeImage(String url, int height, int width)
  {
    if (this.facadeImage == null) {
      this.facadeImage = new AsyncImageView(getContext());
      this.facadeImage.setOnClickListener(this);
      addView(this.facadeImage);
      setFacadeStyle(this.facadeStyle);
    }
    this.imageHeight = height;
    this.imageWidth = width;
    this.facadeImage.setAsyncImage(url);
    requestLayout();
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
    super.onLayout(changed, left, top, right, bottom);
    if (this.facadeImage == null) {
      return;
    }
    int width = right - left;
    int height = bottom - top;
    int l = 0;
    int t = 0;
    int w = width;
    int h = this.imageWidth > 0 ? width * this.imageHeight / this.imageWidth : height;
    if (this.configRegion != null) {
      l = (int)(width * this.configRegion.xRatio);
      t = (int)(height * this.configRegion.yRatio);
      w = (int)(width * this.configRegion.widthRatio);
      h = (int)(height * this.configRegion.heightRatio);
    }
    this.facadeImage.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    this.facadeImage.layout(l, t, l + w, t + h);
  }

  /**
   * A tap on the facade image.
   */
  @Override
  public void onClick(View view)
  {
    if ((this.jumpBySchemeAllow) && (this.fixedJump != null) && ((this.viewSelf) || (this.canVisit))) {
      this.fixedJump.onJump();
    }
  }
}
