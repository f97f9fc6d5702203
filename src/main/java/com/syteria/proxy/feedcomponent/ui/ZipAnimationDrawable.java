/*
 * A Drawable that paints the current frame of a frame sequence held in a ZipAnimationState.
 * loadFrame passes a file path and format to that state. start sets the running flag, and begins
 * timing only once the state reports loaded. startAnimation rewinds to frame 0, clears the
 * recorded maximum size and notes the start time. It then posts message 1000 to a handler bound to
 * the main looper after one frame interval; stop and startAnimation remove any pending 1000
 * message first. draw and the intrinsic-size getters read the same frames, scale and running
 * fields.
 */
package com.syteria.proxy.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.ZipAnimationHandler;
import unnamed.ZipAnimationState;

public class ZipAnimationDrawable extends Drawable implements Animatable
{
    /**
     * Holds the loaded flag, the frame source and the frame rate; the second constructor takes an
     * existing state instead of creating one.
     */
    private ZipAnimationState state;

    /**
     * Defaults to 0, so the intrinsic size is 0 until setScale runs; for example a 200px-wide
     * frame at scale 0.5 reports 100.
     */
    private float scale = 0.0F;
    public Handler handler = new ZipAnimationHandler(this, Looper.getMainLooper());
    public ZipAnimationDrawable$OnAnimationListener animationListener;
    private boolean running;
    public long startTime;
    /**
     * -1 means no frame has been drawn since the last startAnimation; the intrinsic-size getters
     * fall back to these when there is no current frame.
     */
    private int maxWidth = -1;
    private int maxHeight = -1;

    public ZipAnimationDrawable()
    {
        // Class reference used by the dalvik verification hack.
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        this.state = new ZipAnimationState(this, null);
    }

    public ZipAnimationDrawable(ZipAnimationState state)
    {
        this.state = state;
    }

    public void setAnimationListener(ZipAnimationDrawable$OnAnimationListener listener)
    {
        this.animationListener = listener;
    }

    public void loadFrame(String filePath, int format)
    {
        this.state.load(filePath, format);
    }

    public void reset()
    {
        this.state.frames.reset();
    }

    public int getOpacity()
    {
        // 0 is PixelFormat.UNKNOWN.
        return 0;
    }

    public void start()
    {
        this.running = true;
        // When frames are not loaded yet, only the flag is set and no timer message is posted.
        if (this.state.loaded)
            startAnimation();
    }

    public void stop()
    {
        // Without removing the pending message, the handler would still receive 1000 after stop.
        this.handler.removeMessages(1000);

        this.running = false;
    }

    public boolean isRunning()
    {
        return this.running;
    }

    public void draw(Canvas canvas)
    {
        // Nothing is painted until the frames are loaded and running is true, so stop or
        // unscheduleSelf blanks the drawable on the next draw.
        if ((!this.state.loaded) || (!this.running)) {
            return;
        }
        Drawable img = this.state.frames.getCurrentFrame();
        if (img != null)
        {
            int w = img.getIntrinsicWidth();
            int h = img.getIntrinsicHeight();

            // Keeps the largest scaled size seen; frames 100 and 120 wide at scale 2 leave
            // maxWidth at 240.
            int scaleWidth = (int)(w * this.scale);
            int scaleHeight = (int)(h * this.scale);
            this.maxWidth = (scaleWidth > this.maxWidth ? scaleWidth : this.maxWidth);
            this.maxHeight = (scaleHeight > this.maxHeight ? scaleHeight : this.maxHeight);

            // The frame is stretched to this drawable's bounds; scale affects only the reported
            // intrinsic size, not the painting.
            img.setBounds(getBounds());
            img.draw(canvas);
        }
    }

    public int getIntrinsicWidth()
    {
        if (this.state.frames != null)
        {
            Drawable frame = this.state.frames.getCurrentFrame();
            if (frame != null) {
                // Truncates toward zero, so a 101px frame at scale 0.5 reports 50.
                return (int)(frame.getIntrinsicWidth() * this.scale);
            }
            return this.maxWidth;
        }

        return this.maxWidth;
    }

    public int getIntrinsicHeight()
    {
        if (this.state.frames != null)
        {
            Drawable frame = this.state.frames.getCurrentFrame();
            if (frame != null)
                return (int)(frame.getIntrinsicHeight() * this.scale);
            return this.maxHeight;
        }

        return this.maxHeight;
    }

    public void unscheduleSelf(Runnable what)
    {
        // Clearing the flag makes draw stop painting after the drawable is unscheduled.
        this.running = false;
        super.unscheduleSelf(what);
    }

    public void setAlpha(int alpha)
    {
    }

    public void setColorFilter(ColorFilter colorfilter)
    {
    }

    public void setScale(float scale)
    {
        this.scale = scale;
    }

    public void startAnimation()
    {
        this.running = true;

        if (this.state.loaded)
        {
            this.state.frames.setFrame(0, null);
            this.running = true;
            // Resetting here makes the maximum size reflect only frames drawn in this run.
            this.maxWidth = -1;
            this.maxHeight = -1;
            this.startTime = SystemClock.uptimeMillis();
            this.handler.removeMessages(1000);
            // The delay uses integer division: a frameRate of 25 gives 40 ms, a frameRate above
            // 1000 gives 0, and 0 throws ArithmeticException.
            this.handler.sendEmptyMessageDelayed(1000, 1000 / this.state.frameRate);
        }
    }

    /**
     * Static accessors read the private state and running fields of the given drawable.
     */
    public static ZipAnimationState getState(ZipAnimationDrawable drawable)
    {
        return drawable.state;
    }

    public static boolean isAnimating(ZipAnimationDrawable drawable)
    {
        return drawable.running;
    }
}
