/*
 * Draws one full-width picture as a touchable sub-area of a feed and loads that picture
 * asynchronously. Its size is fixed at construction from the screen width. loadPicture tags each
 * request with a new id and shows the default icon until PicListener accepts a result that carries
 * the newest id. A release anywhere on the area reports a click to the shell.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.Options;

import mqq.app.MobileQQ;

public class FeedHabitedArea extends SubArea
{
  static int screenWidth = FeedGlobalEnv.getInstance().getScreenWidth();
  /**
   * Height is 60/640 of the width; a 1080-pixel screen gives 60*1080/640 = 101 after integer
   * division.
   */
  static int defaultHeight = 60 * screenWidth / 640;
  static int sizeDp18 = FeedUIHelper.dpToPx(18.0F);
  Drawable picture;
  int offsetY;
  int areaWidth;
  int areaHeight;
  final FeedHabitedArea$PicListener picListener = new FeedHabitedArea$PicListener(this);
  int requestId = -1;
  /**
   * Shared by all instances, so ids differ across areas. nextId pre-increments, so the first id is
   * 2, and no id ever equals the initial -1.
   */
  static int idCounter = 1;

  static int nextId() { return ++idCounter; }

  public FeedHabitedArea()
  {
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
    this.picture = AreaManager.icon7;

    this.areaHeight = defaultHeight;
    this.areaWidth = screenWidth;
    this.offsetY = AreaManager.dp2;
    this.priority = 35;
    DisplayMetrics localDisplayMetrics = FeedGlobalEnv.getContext().getResources().getDisplayMetrics();
    // On 560 dpi and above, the height becomes 90/1242 of the width; a 1440-pixel width gives
    // 90*1440/1242 = 104.
    if (localDisplayMetrics.densityDpi >= 560)
    {
      this.areaHeight = ((int)(90 * this.areaWidth / 1242 + 0.5F));
      this.offsetY += (int)(this.areaHeight * 0 / 2 + 0.5F);
    }
  }

  @Override
  public int getWidth()
  {
    return this.areaWidth;
  }

  @Override
  public int getHeight()
  {
    return this.areaHeight;
  }

  public void onSizeChanged(int paramInt1, int paramInt2)
  {
  }

  @Override
  public boolean draw(Canvas paramCanvas, Paint paramPaint)
  {
    // Shifts the canvas before drawing: up by dp2 when the density is exactly 13.92, otherwise
    // down by dp3. The shift is not undone here. Always returns true; with no picture nothing is
    // drawn.
    if (this.picture != null) {
      if (13.92F == FeedEnv.getInstance().getDensity())
        paramCanvas.translate(0.0F, -AreaManager.dp2);
      else {
        paramCanvas.translate(0.0F, AreaManager.dp3);
      }
      this.picture.setBounds(0, 0, this.areaWidth, this.areaHeight);
      this.picture.draw(paramCanvas);
    }

    return true;
  }

  /**
   * Recomputes the constructor's size, so images are clipped to this area. Each call takes an
   * options object from Options.obtain, set for ARGB_8888, no quality preference and delivery off
   * the main thread.
   */
  public static ImageLoader.Options buildOptions() {
    Resources localResources = FeedGlobalEnv.getContext().getResources();
    int i = defaultHeight;
    int m = screenWidth;
    DisplayMetrics localDisplayMetrics = localResources.getDisplayMetrics();
    if (localDisplayMetrics.densityDpi >= 560)
    {
      i = (int)(90 * m / 1242 + 0.5F);
    }

    ImageLoader.Options localOptions = ImageLoader.Options.obtain();
    localOptions.clipHeight = i;
    localOptions.clipWidth = m;
    localOptions.preferQuality = false;
    localOptions.imageConfig = Bitmap.Config.ARGB_8888;
    localOptions.useMainThread = false;

    return localOptions;
  }

  public void loadPicture(String paramString)
  {
    ImageLoader.Options localOptions = buildOptions();

    // The new id is taken before the request, so any result still pending from an earlier request
    // no longer matches, and the listener drops it.
    this.requestId = nextId();
    localOptions.extraData = Integer.valueOf(this.requestId);
    // The picture takes what loadImage returns at once, or the default icon while it loads; the
    // listener replaces it later only for the latest request.
    Drawable localDrawable = ImageLoader.getInstance(FeedGlobalEnv.getContext()).loadImage(paramString, this.picListener, localOptions);
    this.picture = localDrawable != null ? localDrawable : AreaManager.icon7;
  }

  /**
   * Restores the default icon only when the environment asks for it. The request id is kept, so a
   * pending load can still replace the icon.
   */
  public void resetToDefault() {
    FeedEnv localFeedEnv = FeedEnv.getInstance();

    if (localFeedEnv.shouldResetHabitedPicture())
      this.picture = AreaManager.icon7;
  }

  @Override
  public boolean onTouchEvent(MotionEvent paramMotionEvent, SubAreaShell paramSubAreaShell, boolean paramBoolean)
  {
    // Every event is consumed. Only ACTION_UP reports a click, passing null as the second
    // argument, and a null shell makes it do nothing.
    switch (paramMotionEvent.getAction()) {
    case MotionEvent.ACTION_DOWN:
    case MotionEvent.ACTION_MOVE:
    case MotionEvent.ACTION_CANCEL:
    case MotionEvent.ACTION_OUTSIDE:
      break;
    case MotionEvent.ACTION_UP:
      if (paramSubAreaShell != null)
        paramSubAreaShell.onAreaClick(this, null);
      break;
    }

    return true;
  }

  public void onRecycle()
  {
  }

  public void setType(int paramInt)
  {
    this.areaType = paramInt;
  }
}
