/*
 * Draws an optional decoration image next to a feed avatar, sized by the font scale. bindUser
 * clears the old image and records the user's uin as the pending load key. When loading is
 * allowed, it either starts loading feedAvatarDecorationUrl at full width or collapses the area to
 * width 0. Images that finish later arrive through picListener, which matches them against
 * loadingUin.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.User;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.Options;

import mqq.app.MobileQQ;

public class AvatarDecorationIconArea extends SubArea
{
  /**
   * With a font scale of 1.5 this is (int)(52 × 1.5) = 78 pixels; height uses 59 the same way,
   * giving (int)88.5 = 88.
   */
  static final int decorationSize = (int)(52.0F * FeedGlobalEnv.getInstance().getFontScale());
  Drawable decorationDrawable;
  AvatarDecorationIconArea$PicListener picListener;
  long loadingUin;
  /**
   * Stays 0 until a bind finds a decoration URL, so an area without decoration takes no horizontal
   * space.
   */
  int width;
  int height;
  User user;

  public AvatarDecorationIconArea()
  {
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
    this.height = (int)(59.0F * FeedGlobalEnv.getInstance().getFontScale());
    this.picListener = new AvatarDecorationIconArea$PicListener(this);
    this.priority = 48;
  }

  @Override
  public int getHeight()
  {
    return this.height;
  }

  @Override
  public int getWidth()
  {
    return this.width;
  }

  @Override
  public void measure(int paramInt1, int paramInt2)
  {
  }

  @Override
  public boolean draw(Canvas paramCanvas, Paint paramPaint)
  {
    // A drawing failure is logged and still reported as success, so the caller never sees this
    // area fail.
    try
    {
      if (this.decorationDrawable != null)
      {
        this.decorationDrawable.setBounds(0, 0, this.width, this.height);
        this.decorationDrawable.draw(paramCanvas);
      }
      return true;
    }
    catch (Exception localException)
    {
      FLog.error("AvatarDecorationIconArea", "mDecorationDrawable draw error!", localException);
    }
    return true;
  }

  @Override
  public void layout()
  {
  }

  @Override
  public boolean onTouchEvent(MotionEvent paramMotionEvent, SubAreaShell paramSubAreaShell, boolean paramBoolean)
  {
    // Every event is consumed; only ACTION_UP reports a click on this area to the shell, and only
    // when one is given.
    if ((paramMotionEvent.getAction() != MotionEvent.ACTION_DOWN) && (paramMotionEvent.getAction() != MotionEvent.ACTION_MOVE))
    {
      if (paramMotionEvent.getAction() == MotionEvent.ACTION_UP)
      {
        if (paramSubAreaShell != null)
          paramSubAreaShell.onAreaClicked(this, null);
      }
      else if ((paramMotionEvent.getAction() != MotionEvent.ACTION_CANCEL) && (paramMotionEvent.getAction() == MotionEvent.ACTION_OUTSIDE))
      {
      }
    }
    return true;
  }

  Drawable loadDecoration(String paramString, long paramLong)
  {
    ImageLoader.Options localOptions = buildLoadOptions();
    // The uin becomes the request key that picListener checks when the image arrives.
    this.loadingUin = paramLong;
    localOptions.extraData = Long.valueOf(this.loadingUin);
    // The loader's immediate return value becomes the drawable, which may be null until the
    // callback supplies it.
    return ImageLoader.getInstance(FeedGlobalEnv.getInstance().getContext()).loadImage(paramString, this.picListener, localOptions);
  }

  /**
   * The clip size matches the area, 59 × scale high and decorationSize wide, with the height read
   * again from the current font scale.
   */
  public static ImageLoader.Options buildLoadOptions()
  {
    ImageLoader.Options localOptions = ImageLoader.Options.obtain();
    localOptions.clipHeight = (int)(59.0F * FeedGlobalEnv.getInstance().getFontScale());
    localOptions.clipWidth = decorationSize;
    return localOptions;
  }

  public void bindUser(User paramUser, boolean paramBoolean)
  {
    long l = paramUser.uin;
    this.user = paramUser;
    this.decorationDrawable = null;
    this.loadingUin = l;
    // With paramBoolean false, the width left by the previous bind is kept while the drawable
    // stays null.
    if (paramBoolean)
    {
      if (paramUser.feedAvatarDecorationUrl != null)
      {
        this.width = decorationSize;
        this.decorationDrawable = loadDecoration(paramUser.feedAvatarDecorationUrl, l);
      }
      else
      {
        this.width = 0;
      }
    }
  }

  public User getUser()
  {
    return this.user;
  }

  /**
   * Drops only the drawable, and only when FeedEnv says to recycle; width and user stay set.
   */
  public void recycleDecoration()
  {
    if (FeedEnv.getInstance().shouldRecycle())
      this.decorationDrawable = null;
  }
}
