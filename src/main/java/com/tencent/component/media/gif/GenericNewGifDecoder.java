/*
 * Adapts a GifInfoHandle to the NewGifDecoder interface by forwarding each call to the handle.
 * Size and frame count come straight from the handle's public fields; everything else goes through
 * its methods. next renders into a bitmap the caller supplies, wraps it with the frame delay the
 * handle returns, and keeps that pair as the current frame.
 */
package com.tencent.component.media.gif;

import android.graphics.Bitmap;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class GenericNewGifDecoder
  implements NewGifDecoder
{
  /**
   * Set once in the constructor and used by every method, so a null handle makes every method
   * except isRecycled throw.
   */
  private GifInfoHandle gifInfoHandle;
  /**
   * Written by each next call; nothing shown here reads it.
   */
  private NewGifDecoder$GifFrame currentFrame;

  public GenericNewGifDecoder(GifInfoHandle paramGifInfoHandle)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
    {
      MobileQQ.class.getName();
    }
    this.gifInfoHandle = paramGifInfoHandle;
  }

  @Override
  public String getComment()
  {
    return this.gifInfoHandle.getComment();
  }

  @Override
  public long getAllocationByteCount() {
	return gifInfoHandle.allocationByteCount();
  }

  @Override
  public int getCurrentFrameIndex()
  {
    return this.gifInfoHandle.getCurrentFrameIndex();
  }

  @Override
  public int getCurrentLoop()
  {
    return this.gifInfoHandle.getCurrentLoop();
  }

  @Override
  public int getCurrentPosition()
  {
    return this.gifInfoHandle.getCurrentPosition();
  }

  @Override
  public int getDuration()
  {
    return this.gifInfoHandle.getDuration();
  }

  @Override
  public int getError()
  {
    return this.gifInfoHandle.getError();
  }

  @Override
  public int getFrameCount()
  {
    return this.gifInfoHandle.frameCount;
  }

  @Override
  public int getFrameDuration(int paramInt)
  {
    return this.gifInfoHandle.getFrameDuration(paramInt);
  }

  @Override
  public int getHeight()
  {
    return this.gifInfoHandle.height;
  }

  @Override
  public int getLoopCount()
  {
    return this.gifInfoHandle.getLoopCount();
  }

  @Override
  public long getSourceLength()
  {
    return this.gifInfoHandle.getSourceLength();
  }

  @Override
  public int getWidth()
  {
    return this.gifInfoHandle.width;
  }

  @Override
  public boolean isAnimationCompleted()
  {
    return this.gifInfoHandle.isAnimationCompleted();
  }

  @Override
  public boolean isRecycled()
  {
    // A missing handle counts as recycled, so this is the one method that is safe to call without
    // a handle.
    if (this.gifInfoHandle != null)
      return this.gifInfoHandle.isRecycled();
    return true;
  }

  @Override
  public void recycle()
  {
    this.gifInfoHandle.recycle();
  }

  @Override
  public boolean reset()
  {
    return this.gifInfoHandle.reset();
  }

  @Override
  public Bitmap seekToFrame(int paramInt, Bitmap paramBitmap)
  {
    // The return value from the handle is ignored, and the caller gets back the same bitmap object
    // it passed in.
    this.gifInfoHandle.seekToFrame(paramInt, paramBitmap);
    return paramBitmap;
  }

  @Override
  public Bitmap seekToTime(int paramInt, Bitmap paramBitmap)
  {
    this.gifInfoHandle.seekToTime(paramInt, paramBitmap);
    return paramBitmap;
  }

  @Override
  public void setLoopCount(int paramInt)
  {
    this.gifInfoHandle.setLoopCount(paramInt);
  }

  @Override
  public void setSpeed(float paramFloat)
  {
    this.gifInfoHandle.setSpeed(paramFloat);
  }

  @Override
  public long start()
  {
    return this.gifInfoHandle.start();
  }

  @Override
  public void stop()
  {
    this.gifInfoHandle.stop();
  }

  @Override
  public NewGifDecoder$GifFrame next(Bitmap paramBitmap) {
        // The handle draws into paramBitmap and returns a delay; each call builds a fresh frame
        // object around that same bitmap.
        long delay = this.gifInfoHandle.renderFrame(paramBitmap);
        this.currentFrame = new NewGifDecoder$GifFrame(paramBitmap, delay);
        return this.currentFrame;
    }
}
