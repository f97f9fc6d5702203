/*
 * Draws a square, circle-cropped user avatar for a feed item and can animate a vertical slide
 * between two drawables. bindUser picks how to load the avatar from the user's source type and
 * records the request key in loadingUin. When no drawable comes back, it falls back to a shared
 * default avatar. loadAvatar also starts loading secondDrawable from a fixed cache key. Loads that
 * finish later arrive through picListener, which accepts only the one matching loadingUin. While
 * animating is set, draw hands off to drawTransition, which reads the progress set from outside
 * and swaps the drawables' roles each time progress reaches 1.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.syteria.adapter.feedcomponent.AdapterConst$UI;
import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.User;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.Options;
import com.tencent.component.media.image.processor.OvalProcessor;

import mqq.app.MobileQQ;

import unnamed.AvatarImageLoadListener;

public class AvatarArea extends SubArea
{
  /**
   * Counter behind nextId for users without a uin; it is incremented before use, so the first id
   * handed out is 2.
   */
  static int idCounter = 1;
  public static final OvalProcessor circleProcessor = new OvalProcessor();
  public static final int defaultSize = AdapterConst$UI.headerHeight;
  /**
   * Fallback shown whenever bindUser gets no drawable back; it is cut to a circle once, when the
   * class loads, and shared by every instance.
   */
  public static final Drawable defaultAvatar = circleProcessor.process(FeedResources.getDrawable(558));
  static String cacheKey = FeedEnv.getInstance().getStringValue();
  Drawable avatarDrawable;
  float progress;
  public Drawable secondDrawable;
  AvatarArea$PicListener picListener;
  int size = defaultSize;
  /**
   * Key of the avatar request still pending; picListener compares it with the key carried in the
   * load options and clears it to 0 once that load arrives.
   */
  long loadingUin;
  /**
   * Marks which drawable is currently the outgoing one in drawTransition; it is toggled each time
   * progress reaches 1.
   */
  boolean flipped;
  boolean animating;
  User user;

  public AvatarArea()
  {
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
    this.picListener = new AvatarArea$PicListener(this);
    this.priority = 17;
  }

  @Override
  public int getHeight()
  {
    return this.size;
  }

  @Override
  public int getWidth()
  {
    return this.size;
  }

  @Override
  public void measure(int paramInt1, int paramInt2)
  {
  }

  @Override
  public boolean draw(Canvas paramCanvas, Paint paramPaint)
  {
    // An exception while drawing the transition is swallowed and reported only by returning false.
    boolean bool = true;
    if (this.animating)
    {
      try
      {
        drawTransition(paramCanvas, paramPaint);
      }
      catch (Exception localException)
      {
        bool = false;
      }
    }
    else if (this.avatarDrawable != null)
    {
      // Outside an animation the transition state is rewound, so the next animation starts with
      // the avatar outgoing and the second drawable hidden.
      this.progress = 0.0F;
      this.flipped = false;
      this.avatarDrawable.setAlpha(255);
      if (this.secondDrawable != null)
        this.secondDrawable.setAlpha(0);
      this.avatarDrawable.setBounds(0, 0, this.size, this.size);
      this.avatarDrawable.draw(paramCanvas);
    }
    return bool;
  }

  @Override
  public void layout()
  {
  }

  public void setAnimating(boolean paramBoolean)
  {
    this.animating = paramBoolean;
  }

  public void setProgress(float paramFloat)
  {
    this.progress = paramFloat;
  }

  public float getProgress()
  {
    return this.progress;
  }

  /**
   * Example with size 100 and progress 0.25: the outgoing drawable is shifted up 25 and clipped to
   * its rows 25 to 100, so it covers screen rows 0 to 75, with alpha (int)(255 × 0.75) = 191. The
   * incoming one is shifted down 75 and clipped to its rows 0 to 25, covering rows 75 to 100 at
   * full alpha.
   */
  public void drawTransition(Canvas paramCanvas, Paint paramPaint)
  {
    // Nothing is drawn unless both drawables exist and isDrawableRecycled reports neither as
    // recycled.
    if ((this.avatarDrawable == null) || (this.secondDrawable == null) || (isDrawableRecycled(this.avatarDrawable)) || (isDrawableRecycled(this.secondDrawable)))
      return;
    // the outgoing drawable slides up and fades while the other one slides in from below
    if (!this.flipped)
    {
      int j = (int)(255.0D * (1.0F - this.progress));
      paramCanvas.save();
      paramCanvas.translate(0.0F, (0.0F - this.progress) * this.size);
      paramCanvas.clipRect(0, (int)(this.progress * this.size), this.size, this.size);
      this.avatarDrawable.setBounds(0, 0, this.size, this.size);
      this.avatarDrawable.draw(paramCanvas);
      this.avatarDrawable.setAlpha(j);
      paramCanvas.restore();
      paramCanvas.save();
      paramCanvas.translate(0.0F, (1.0F - this.progress) * this.size);
      paramCanvas.clipRect(0, 0, this.size, (int)(this.progress * this.size));
      this.secondDrawable.setBounds(0, 0, this.size, this.size);
      this.secondDrawable.setAlpha(255);
      this.secondDrawable.draw(paramCanvas);
      paramCanvas.restore();
    }
    else
    {
      int i = (int)(255.0D * (1.0F - this.progress));
      paramCanvas.save();
      paramCanvas.translate(0.0F, (0.0F - this.progress) * this.size);
      paramCanvas.clipRect(0, (int)(this.progress * this.size), this.size, this.size);
      this.secondDrawable.setBounds(0, 0, this.size, this.size);
      this.secondDrawable.setAlpha(i);
      this.secondDrawable.draw(paramCanvas);
      paramCanvas.restore();
      paramCanvas.save();
      paramCanvas.translate(0.0F, (1.0F - this.progress) * this.size);
      paramCanvas.clipRect(0, 0, this.size, (int)(this.progress * this.size));
      this.avatarDrawable.setAlpha(255);
      this.avatarDrawable.setBounds(0, 0, this.size, this.size);
      this.avatarDrawable.draw(paramCanvas);
      paramCanvas.restore();
    }
    // Progress is expected to run from 0 to 1; at 1 the roles swap, so the next pass slides the
    // other drawable out.
    if (this.progress >= 1.0F)
      this.flipped = (!this.flipped);
  }

  /**
   * Anything that is not a BitmapDrawable, or has no bitmap, counts as recycled, so only live
   * bitmap-backed drawables can take part in the transition.
   */
  private boolean isDrawableRecycled(Drawable paramDrawable)
  {
    boolean bool = true;
    if ((paramDrawable instanceof BitmapDrawable))
    {
      Bitmap localBitmap = ((BitmapDrawable)paramDrawable).getBitmap();
      if (localBitmap != null)
        bool = localBitmap.isRecycled();
    }
    return bool;
  }

  @Override
  public boolean onTouchEvent(MotionEvent paramMotionEvent, SubAreaShell paramSubAreaShell, boolean paramBoolean)
  {
    // Every event is consumed; only ACTION_UP reports a click, passing this area to the shell when
    // one is given.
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

  /**
   * Turns the uin into the avatar's load string through FeedEnv and uses the uin itself as the
   * request key.
   */
  Drawable loadAvatarForUin(long paramLong)
  {
    return loadAvatar(FeedEnv.getInstance().getStringForLong(Long.valueOf(paramLong)), paramLong);
  }

  Drawable loadAvatar(String paramString, long paramLong)
  {
    ImageLoader.Options localOptions = ImageLoader.Options.obtain();
    // The key is stored on the area and copied into the options, so the listener's check compares
    // the same value.
    this.loadingUin = paramLong;
    localOptions.extraData = Long.valueOf(this.loadingUin);
    localOptions.processor = circleProcessor;
    // Both clip sides use defaultSize rather than size, so the decoded image is sized for the
    // standard header height.
    localOptions.clipHeight = defaultSize;
    localOptions.clipWidth = defaultSize;
    // The second drawable for the transition always comes from the fixed cacheKey, whatever user
    // is being bound, and is requested with null options.
    this.secondDrawable = ImageLoader.getInstance(FeedGlobalEnv.getApplication()).loadImage(cacheKey, new AvatarImageLoadListener(this), null);
    // Returns whatever the loader hands back at once; if that is null, bindUser shows the default
    // avatar until picListener delivers the image.
    return ImageLoader.getInstance(FeedGlobalEnv.getContext()).loadImage(paramString, this.picListener, localOptions);
  }

  /**
   * With paramBoolean false no load starts and the default avatar is shown. Sources 0 and 1 load
   * by uin only when the uin is positive. Sources 2 and 4 load the user's logo string, keyed by
   * the uin or, when the uin is 0, by a fresh nextId value. Any other source goes straight to the
   * default.
   */
  public void bindUser(User paramUser, boolean paramBoolean)
  {
    long l = paramUser.uin;
    this.user = paramUser;
    this.avatarDrawable = null;
    // Setting the key before loading makes any load still pending from a previous bind fail the
    // listener's check.
    this.loadingUin = l;
    if (paramBoolean)
    {
      switch (paramUser.from)
      {
      case 0:
      case 1:
        if (l > 0L)
          this.avatarDrawable = loadAvatarForUin(l);
        break;
      case 2:
        this.avatarDrawable = loadAvatar(paramUser.logo, l == 0L ? nextId() : l);
        break;
      case 4:
        this.avatarDrawable = loadAvatar(paramUser.logo, l == 0L ? nextId() : l);
        break;
      default:
        break;
      }
    }
    if (this.avatarDrawable == null)
      this.avatarDrawable = defaultAvatar;
  }

  public User getUser()
  {
    return this.user;
  }

  static int nextId()
  {
    int i = 1 + idCounter;
    idCounter = i;
    return i;
  }

  /**
   * Stops and rewinds the animation; the drawables are dropped only when FeedEnv says to recycle,
   * otherwise they stay for the next bind.
   */
  public void reset()
  {
    this.animating = false;
    this.progress = 0.0F;
    this.flipped = false;
    if (FeedEnv.getInstance().shouldRecycle())
    {
      this.secondDrawable = null;
      this.avatarDrawable = null;
    }
  }
}
