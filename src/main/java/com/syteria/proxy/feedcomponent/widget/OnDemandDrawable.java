/*
 * Plays a frame animation whose frames are kept as encoded bytes and turned into drawables as
 * playback reaches them. Each displayed frame submits a decode of the following frame to a
 * single-thread executor, and the drawable schedules itself to advance after that frame's
 * duration. At the end it decodes frame 0 synchronously, shows it as a still image, notifies the
 * listener and may drop decoded frames. start, stop and visibility changes drive the schedule;
 * stop also shuts the executor down, and prefetchNextFrame creates a new one when needed.
 */
package com.syteria.proxy.feedcomponent.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;

import com.syteria.proxy.feedcomponent.FLog;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.DrawableHolder;
import unnamed.FrameDecodeTask;

public class OnDemandDrawable extends Drawable
  implements Animatable, Runnable
{
  static final String TAG = OnDemandDrawable.class.getName();
  public DrawableHolder drawableHolder;
  int alpha = 255;
  ColorFilter colorFilter;
  Drawable currentFrame;
  /**
   * Ordered OnDemandDrawable$AnimationFrame entries, each read here for its encoded data, its
   * decoded drawable (null until decoded or after clearFrames) and its duration in milliseconds.
   */
  ArrayList frames;
  /**
   * Dereferenced by displayFrame and loadFirstFrame for resources and prefetching.
   */
  SoftReference contextRef;
  int frameIndex;
  /**
   * Whether playback should continue; showFrame overwrites it with its scheduling flag.
   */
  boolean started;
  /**
   * True while a next-frame callback is scheduled; cleared by unscheduleSelf and at the end of the
   * animation.
   */
  boolean running;
  /**
   * When set, decoded drawables are released once the animation ends.
   */
  boolean restartOnFinish;
  OnDemandDrawable$OnAnimationListener animationListener;
  static Map frameCache = new HashMap();
  ExecutorService executor;

  public int getIntrinsicWidth()
  {
    // -1 reports no intrinsic size until a frame has been displayed.
    return this.currentFrame != null ? this.currentFrame.getIntrinsicWidth() : -1;
  }

  public int getIntrinsicHeight()
  {
    return this.currentFrame != null ? this.currentFrame.getIntrinsicHeight() : -1;
  }

  /**
   * Releases every decoded drawable, including those in the holder, while each frame keeps its
   * encoded data so it can be decoded again.
   */
  public void clearFrames()
  {
    this.currentFrame = null;
    this.drawableHolder.drawable = null;
    this.drawableHolder.lastDrawable = null;
    Iterator localIterator = this.frames.iterator();
    while (localIterator.hasNext())
      ((OnDemandDrawable$AnimationFrame)localIterator.next()).drawable = null;
  }

  public boolean setVisible(boolean paramBoolean1, boolean paramBoolean2)
  {
    boolean bool = super.setVisible(paramBoolean1, paramBoolean2);
    if (paramBoolean1)
    {
      // Redraws only on a forced restart or a real visibility change; passing true to showFrame
      // replaces any pending callback.
      if ((paramBoolean2) || (bool))
      {
        // Resume from the current frame only when it is still valid, otherwise start over
        int i = 0;
        if ((!paramBoolean2) && (this.frameIndex >= 0) && (this.frameIndex < this.frames.size()))
          i = this.frameIndex;
        showFrame(i, true, this.started);
      }
    }
    else
      unscheduleSelf(this);
    return bool;
  }

  public int getOpacity()
  {
    return 0;
  }

  public void start()
  {
    this.started = true;
    // Avoids scheduling a second callback while one is pending.
    if (!isRunning())
      run();
  }

  public void stop()
  {
    this.started = false;
    if (isRunning())
      unscheduleSelf(this);
    clearFrames();
    // A new executor is created by prefetchNextFrame the next time a frame is shown.
    if (this.executor != null)
      this.executor.shutdownNow();
  }

  public boolean isRunning()
  {
    return this.running;
  }

  public void run()
  {
    advanceFrame(false);
  }

  public void draw(Canvas paramCanvas)
  {
    if (this.currentFrame != null)
    {
      // Frames are separate drawables, so the current bounds are copied onto each one before
      // drawing.
      this.currentFrame.setBounds(getBounds());
      this.currentFrame.draw(paramCanvas);
    }
  }

  public void unscheduleSelf(Runnable paramRunnable)
  {
    // Resetting to -1 makes the next advanceFrame start at frame 0.
    this.frameIndex = -1;
    this.running = false;
    super.unscheduleSelf(paramRunnable);
  }

  public void setAlpha(int paramInt)
  {
    if (this.alpha != paramInt)
    {
      this.alpha = paramInt;
      if (this.currentFrame != null)
        this.currentFrame.mutate().setAlpha(paramInt);
    }
  }

  public void setColorFilter(ColorFilter paramColorFilter)
  {
    if (this.colorFilter != paramColorFilter)
    {
      this.colorFilter = paramColorFilter;
      if (this.currentFrame != null)
        this.currentFrame.mutate().setColorFilter(paramColorFilter);
    }
  }

  void advanceFrame(boolean paramBoolean)
  {
    // With 3 frames: index 1 shows frame 2 and schedules; index 2 gives 3, equal to the size, so
    // showFrame runs the end path; index -1 gives 0.
    int i = this.frameIndex + 1;
    int j = this.frames.size();
    if (i > j)
      i = 0;
    showFrame(i, paramBoolean, i < j);
  }

  public void scheduleSelf(Runnable paramRunnable, long paramLong)
  {
    super.scheduleSelf(paramRunnable, paramLong);
  }

  void showFrame(int paramInt, boolean paramBoolean1, boolean paramBoolean2)
  {
    if (paramInt >= this.frames.size())
    {
      // Indexes beyond the size are ignored; exactly the size marks the end.
      if (paramInt == this.frames.size())
      {
        this.running = false;
        loadFirstFrame();
        if (this.animationListener != null)
          this.animationListener.onAnimationEnd();
        if (this.restartOnFinish)
          clearFrames();
      }
    }
    else
    {
      this.started = paramBoolean2;
      this.frameIndex = paramInt;
      displayFrame(paramInt);
      if ((paramBoolean1) || (paramBoolean2))
        unscheduleSelf(this);
      if (paramBoolean2)
      {
        this.frameIndex = paramInt;
        this.running = true;
        long l = SystemClock.uptimeMillis();
        // For example, uptime 1000 and a frame duration of 80 schedule the next advance at 1080.
        scheduleSelf(this, l + ((OnDemandDrawable$AnimationFrame)this.frames.get(this.frameIndex)).duration);
      }
    }
  }

  public boolean displayFrame(int paramInt)
  {
    OnDemandDrawable$AnimationFrame localAnimationFrame = (OnDemandDrawable$AnimationFrame)this.frames.get(paramInt);
    // An undecoded frame leaves the previous image on screen; the next frame's decode is still
    // requested.
    if (localAnimationFrame.drawable != null)
    {
      this.currentFrame = localAnimationFrame.drawable;
      this.currentFrame.mutate().setAlpha(this.alpha);
      this.currentFrame.mutate().setColorFilter(this.colorFilter);
      this.drawableHolder.setDrawable(localAnimationFrame.drawable);
      invalidateSelf();
    }
    prefetchNextFrame(this.frames, (Context)this.contextRef.get());
    return false;
  }

  void loadFirstFrame()
  {
    BitmapFactory.Options localOptions = new BitmapFactory.Options();
    // reuseBitmap offers only mutable bitmaps as inBitmap.
    if (Build.VERSION.SDK_INT >= 11)
      localOptions.inMutable = true;
    localOptions.inSampleSize = 1;
    OnDemandDrawable$AnimationFrame localAnimationFrame = (OnDemandDrawable$AnimationFrame)this.frames.get(0);
    Bitmap localBitmap;
    try
    {
      // Full-size synchronous decode; on OutOfMemoryError the previous frame stays current.
      localBitmap = BitmapFactory.decodeByteArray(localAnimationFrame.data, 0, localAnimationFrame.data.length, localOptions);
    }
    catch (OutOfMemoryError localOutOfMemoryError)
    {
      FLog.e("EnhancedAnimation", " loadFirstFrame OutOfMemoryError");
      return;
    }
    localAnimationFrame.drawable = new BitmapDrawable(((Context)this.contextRef.get()).getResources(), localBitmap);
    this.currentFrame = localAnimationFrame.drawable;
    // Both flags false: frame 0 is shown as a still image with nothing scheduled.
    showFrame(0, false, false);
    prefetchNextFrame(this.frames, (Context)this.contextRef.get());
  }

  public void reuseBitmap(BitmapFactory.Options paramOptions, Drawable paramDrawable, byte[] paramArrayOfByte)
  {
    // Assumes a BitmapDrawable; options are left unchanged unless the old bitmap is mutable and
    // fits the new image.
    Bitmap localBitmap = ((BitmapDrawable)paramDrawable).getBitmap();
    if (localBitmap.isMutable())
    {
      if (Build.VERSION.SDK_INT >= 19)
      {
        BitmapFactory.Options localBoundsOptions = new BitmapFactory.Options();
        localBoundsOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(paramArrayOfByte, 0, paramArrayOfByte.length, localBoundsOptions);
        // Bytes per pixel of the old bitmap: 40000 bytes at 100x100 gives 4, so an 80x80 image
        // needs 25600 bytes and fits.
        int k = localBitmap.getByteCount() / (localBitmap.getWidth() * localBitmap.getHeight());
        if (localBoundsOptions.outWidth * localBoundsOptions.outHeight * k <= localBitmap.getAllocationByteCount())
          paramOptions.inBitmap = localBitmap;
      }
      else if (Build.VERSION.SDK_INT >= 11)
      {
        BitmapFactory.Options localOptions = new BitmapFactory.Options();
        localOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(paramArrayOfByte, 0, paramArrayOfByte.length, localOptions);
        // Before API 19, reuse requires identical dimensions.
        if ((localOptions.outWidth == localBitmap.getWidth()) && (localOptions.outHeight == localBitmap.getHeight()))
          paramOptions.inBitmap = localBitmap;
      }
    }
  }

  void prefetchNextFrame(List paramList, Context paramContext)
  {
    int i = this.frameIndex + 1;
    // Nothing is prefetched after the last frame.
    if (i < paramList.size())
    {
      // A single thread runs decode tasks in submission order; an executor shut down by stop is
      // replaced.
      if ((this.executor == null) || (this.executor.isShutdown()))
        this.executor = Executors.newSingleThreadExecutor();
      this.executor.execute(new FrameDecodeTask(this, paramList, i, paramContext));
    }
  }
}
