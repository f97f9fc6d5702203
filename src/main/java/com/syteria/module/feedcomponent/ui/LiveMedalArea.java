/*
 * Loads a user's medal image and draws it scaled to a fixed height. loadMedal sets the loading
 * flag when the medal has a picture URL; a drawable that ImageLoader returns at once is stored and
 * a message is posted to AreaManager.mainHandler, otherwise LiveMedalImageListener is given this
 * area. The static setMedalDrawable lets code outside an instance assign its drawable. measure and
 * draw only size and paint the medal when both the drawable and the loading flag are present;
 * otherwise the area reports zero size. Every touch is consumed, and an up event reports this area
 * to the shell as clicked.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedConst;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.UserMedal;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

import unnamed.LiveMedalImageListener;

public class LiveMedalArea extends SubArea
{
  /**
   * Sizes are three quarters of the standard medal icon; the margins grow with the font scale.
   */
  public static final int medalHeight = (int)(FeedConst.UI.medalIconHeight * 0.75D);
  public static final int medalMarginLarge = (int)(15.0F * FeedGlobalEnv.getInstance().getFontScale());
  public static final int medalMarginSmall = (int)(6.0F * FeedGlobalEnv.getInstance().getFontScale());
  public static final int medalWidth = (int)(FeedConst.UI.medalIconWidth * 0.75D);
  int drawHeight;
  int drawWidth;
  private boolean loading;
  private Drawable medalDrawable;
  private int padding;

  /**
   * Stores the drawable in the given area's private field and returns it unchanged.
   */
  public static Drawable setMedalDrawable(LiveMedalArea paramLiveMedalArea, Drawable paramDrawable)
  {
    paramLiveMedalArea.medalDrawable = paramDrawable;
    return paramDrawable;
  }

  public LiveMedalArea()
  {
    // Class reference used by the dex verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
    this.drawWidth = 0;
    this.drawHeight = 0;
    // Three pixels scaled by the font scale, returned by getPadding.
    this.padding = (int)(3.0F * FeedGlobalEnv.getInstance().getFontScale());
    this.priority = 77;
  }

  @Override
  public int getHeight()
  {
    return this.drawHeight;
  }

  @Override
  public int getWidth()
  {
    return this.drawWidth;
  }

  @Override
  public void measure(int paramInt1, int paramInt2)
  {
    // Width keeps the aspect ratio against medalMarginLarge: a 60 by 30 drawable with
    // medalMarginLarge 15 gives 60 × 15 / 30 = 30, while the reported height is medalHeight.
    if ((this.medalDrawable != null) && (this.loading))
    {
      this.drawHeight = medalHeight;
      this.drawWidth = (int)(this.medalDrawable.getIntrinsicWidth() * (1.0F * medalMarginLarge / this.medalDrawable.getIntrinsicHeight()));
      return;
    }
    // With no drawable, or no URL given to the last loadMedal, the area takes no space.
    this.drawHeight = 0;
    this.drawWidth = 0;
  }

  @Override
  public void reset()
  {
  }

  @Override
  public boolean draw(Canvas paramCanvas, Paint paramPaint)
  {
    if ((this.medalDrawable != null) && (this.loading))
    {
      // The one-pixel upward shift is undone after drawing, so the canvas is left as it was found.
      paramCanvas.translate(0.0F, -1.0F);
      this.medalDrawable.setBounds(0, 0, (int)(this.medalDrawable.getIntrinsicWidth() * (medalMarginLarge * 1.0F / this.medalDrawable.getIntrinsicHeight())), medalMarginLarge);
      this.medalDrawable.draw(paramCanvas);
      paramCanvas.translate(0.0F, 1.0F);
    }
    return true;
  }

  public void loadMedal(UserMedal paramUserMedal, BusinessFeedData paramBusinessFeedData)
  {
    // Cleared on every call, so a medal without a URL hides any drawable kept from an earlier
    // load.
    this.loading = false;
    if ((paramUserMedal != null) && (!TextUtils.isEmpty(paramUserMedal.picUrl)))
    {
      this.loading = true;
      Drawable localDrawable = ImageLoader.a().a(paramUserMedal.picUrl, new LiveMedalImageListener(this));
      if (localDrawable != null)
      {
        this.medalDrawable = localDrawable;
        // Sends message code 1 with this area attached to the main-thread handler.
        AreaManager.mainHandler.obtainMessage(1, this).sendToTarget();
      }
    }
  }

  public int getPadding()
  {
    return this.padding;
  }

  @Override
  public boolean onTouchEvent(MotionEvent paramMotionEvent, SubAreaShell paramSubAreaShell, boolean paramBoolean)
  {
    // Down and move events are consumed without action; only up reports a click, and cancel or
    // outside do nothing. The method returns true in every case.
    if ((paramMotionEvent.getAction() != MotionEvent.ACTION_DOWN) && (paramMotionEvent.getAction() != MotionEvent.ACTION_MOVE))
    {
      if (paramMotionEvent.getAction() == MotionEvent.ACTION_UP)
      {
        if (paramSubAreaShell != null)
          paramSubAreaShell.setClickedArea(this, null);
      }
      else if ((paramMotionEvent.getAction() != MotionEvent.ACTION_CANCEL) && (paramMotionEvent.getAction() == MotionEvent.ACTION_OUTSIDE))
      {
      }
    }
    return true;
  }
}
