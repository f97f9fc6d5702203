// Stand-in for the image loader library's frame animation (com.tencent.component.media.photogif.QzoneAnimationDrawable): shows its frames (paths or URLs, loaded through the ImageLoader stand-in) one after another at the frame delay, for the loop count (0: without end).
package com.tencent.component.media.photogif;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.tencent.component.media.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class QzoneAnimationDrawable extends Drawable implements Animatable, Runnable {

    private final List<String> mFrames;
    private final long mFrameDelay;
    private final int mLoopCount;
    private Drawable mDefaultDrawable;
    private Drawable mCurrent;
    private AnimationListener mListener;
    private int mIndex;
    private int mLoopsDone;
    private boolean mRunning;
    private int mAlpha = 255;
    private int mInitialFrame;

    public QzoneAnimationDrawable(ImageLoader.Options options) {
        mFrames = options.frames == null ? new ArrayList<String>() : new ArrayList<String>(options.frames);
        mFrameDelay = options.delayMillis > 0 ? options.delayMillis : 100;
        mLoopCount = 0;
    }

    QzoneAnimationDrawable(Builder builder) {
        mFrames = builder.frames == null ? new ArrayList<String>() : new ArrayList<String>(builder.frames);
        mFrameDelay = builder.frameDelay > 0 ? builder.frameDelay : 100;
        mLoopCount = builder.loopCount;
    }

    public void setAnimationListener(AnimationListener listener) {
        mListener = listener;
    }

    /** The frame start() begins with. */
    public void setInitialFrame(int index) {
        mInitialFrame = index;
    }

    public void setDefaultDrawable(Drawable drawable) {
        mDefaultDrawable = drawable;
        invalidateSelf();
    }

    public void start() {
        if (mRunning || mFrames.isEmpty()) {
            return;
        }
        mRunning = true;
        mIndex = mInitialFrame < mFrames.size() ? mInitialFrame : 0;
        mLoopsDone = 0;
        if (mListener != null) {
            mListener.onAnimationStart(this);
        }
        showFrame();
    }

    public void stop() {
        if (!mRunning) {
            return;
        }
        mRunning = false;
        unscheduleSelf(this);
        if (mListener != null) {
            mListener.onAnimationEnd(this);
        }
    }

    public boolean isRunning() {
        return mRunning;
    }

    /** Shows the next frame. */
    public void run() {
        if (!mRunning) {
            return;
        }
        mIndex++;
        if (mIndex >= mFrames.size()) {
            mIndex = 0;
            mLoopsDone++;
            if (mLoopCount > 0 && mLoopsDone >= mLoopCount) {
                stop();
                return;
            }
            if (mListener != null) {
                mListener.onAnimationRepeat(this, mLoopsDone);
            }
        }
        showFrame();
    }

    private void showFrame() {
        final int index = mIndex;
        ImageLoader.ImageLoadListener listener = new ImageLoader.ImageLoadListener() {
            public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
                if (mRunning && mIndex == index) {
                    setFrame(drawable);
                }
            }

            public void onImageFailed(String url, ImageLoader.Options options) {
                if (mRunning && mIndex == index) {
                    setFrame(null);
                }
            }

            public void onImageCanceled(String url, ImageLoader.Options options) {
            }

            public void onImageProgress(String url, float progress, ImageLoader.Options options) {
            }
        };
        Drawable drawable = ImageLoader.getInstance().loadImage(mFrames.get(index), listener);
        if (drawable != null) {
            setFrame(drawable);
        }
    }

    private void setFrame(Drawable drawable) {
        if (drawable != null) {
            mCurrent = drawable;
        }
        invalidateSelf();
        scheduleSelf(this, SystemClock.uptimeMillis() + mFrameDelay);
    }

    public void draw(Canvas canvas) {
        Drawable drawable = mCurrent != null ? mCurrent : mDefaultDrawable;
        if (drawable != null) {
            drawable.setBounds(getBounds());
            drawable.setAlpha(mAlpha);
            drawable.draw(canvas);
        }
    }

    public int getIntrinsicWidth() {
        Drawable drawable = mCurrent != null ? mCurrent : mDefaultDrawable;
        return drawable == null ? -1 : drawable.getIntrinsicWidth();
    }

    public int getIntrinsicHeight() {
        Drawable drawable = mCurrent != null ? mCurrent : mDefaultDrawable;
        return drawable == null ? -1 : drawable.getIntrinsicHeight();
    }

    public void setAlpha(int alpha) {
        mAlpha = alpha;
    }

    public void setColorFilter(ColorFilter colorFilter) {
    }

    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public interface AnimationListener {
        void onAnimationStart(Animatable animatable);

        void onAnimationEnd(Animatable animatable);

        void onAnimationRepeat(Animatable animatable, int count);
    }

    public static class Builder {
        List<String> frames;
        long frameDelay;
        int loopCount;

        public static Builder create() {
            return new Builder();
        }

        public Builder setFrames(List<String> frames) {
            this.frames = frames;
            return this;
        }

        public Builder setFrameDuration(long millis) {
            this.frameDelay = millis;
            return this;
        }

        public Builder setFrameDelay(long millis) {
            this.frameDelay = millis;
            return this;
        }

        public Builder setLoopCount(int count) {
            this.loopCount = count;
            return this;
        }

        public Builder setRepeatCount(int count) {
            this.loopCount = count;
            return this;
        }

        public QzoneAnimationDrawable build() {
            return new QzoneAnimationDrawable(this);
        }
    }
}
