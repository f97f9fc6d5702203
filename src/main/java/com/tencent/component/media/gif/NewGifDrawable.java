package com.tencent.component.media.gif;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Movie;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.io.File;

import mqq.app.MobileQQ;

/**
 * An animated GIF as a Drawable: the frames are decoded by android.graphics.Movie and drawn scaled
 * to the bounds. A play listener hears when a round starts, pauses and ends; with a repeat count
 * the drawable stops by itself after that many rounds.
 */
public class NewGifDrawable extends Drawable implements Animatable {

    /** Told when the GIF starts a round of its frames, while it plays, when paused and when a round ends. */
    public interface GifPlayListener {
        void onGifStartPlay(NewGifDrawable drawable);

        default void onGifPlaying(NewGifDrawable drawable) {
        }

        default void onGifPausePlay(NewGifDrawable drawable) {
        }

        void onGifStopPlay(NewGifDrawable drawable);
    }

    /** Assumed frame time when the GIF gives none, so frame counts can be told. */
    static final int DEFAULT_FRAME_TIME = 100;

    final Movie movie;
    boolean running;
    long roundStart;
    long pausedAt;
    long curPlayCount;
    /** Rounds to play before stopping; 0 plays on until stopped. */
    int repeatCount;
    final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    Object tag;
    Object extraValue;
    GifPlayListener gifPlayListener;

    public NewGifDrawable(File file) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.movie = file == null ? null : Movie.decodeFile(file.getAbsolutePath());
    }

    int duration() {
        return (this.movie == null || this.movie.duration() <= 0) ? DEFAULT_FRAME_TIME : this.movie.duration();
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.movie == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (this.running) {
            long elapsed = now - this.roundStart;
            if (elapsed >= duration()) {
                this.curPlayCount++;
                if (this.gifPlayListener != null) {
                    this.gifPlayListener.onGifStopPlay(this);
                }
                if ((this.repeatCount > 0) && (this.curPlayCount >= this.repeatCount)) {
                    this.running = false;
                    this.pausedAt = duration() - 1;
                } else {
                    this.roundStart = now;
                    if (this.gifPlayListener != null) {
                        this.gifPlayListener.onGifStartPlay(this);
                    }
                }
            } else if (this.gifPlayListener != null) {
                this.gifPlayListener.onGifPlaying(this);
            }
        }
        this.movie.setTime((int) (this.running ? (now - this.roundStart) % duration() : this.pausedAt));
        canvas.save();
        if (this.movie.width() > 0 && this.movie.height() > 0) {
            canvas.translate(getBounds().left, getBounds().top);
            canvas.scale((float) getBounds().width() / this.movie.width(), (float) getBounds().height() / this.movie.height());
        }
        this.movie.draw(canvas, 0, 0, this.paint);
        canvas.restore();
        if (this.running) {
            invalidateSelf();
        }
    }

    @Override
    public void start() {
        if (this.running) {
            return;
        }
        this.running = true;
        this.roundStart = SystemClock.uptimeMillis() - this.pausedAt;
        if (this.gifPlayListener != null) {
            this.gifPlayListener.onGifStartPlay(this);
        }
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (!this.running) {
            return;
        }
        this.pausedAt = (SystemClock.uptimeMillis() - this.roundStart) % duration();
        this.running = false;
        if (this.gifPlayListener != null) {
            this.gifPlayListener.onGifPausePlay(this);
        }
    }

    @Override
    public boolean isRunning() {
        return this.running;
    }

    /** Stops and forgets the listener; the frames go with the drawable. */
    public void release() {
        this.running = false;
        this.gifPlayListener = null;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        if (visible) {
            if (restart) {
                this.pausedAt = 0;
                this.curPlayCount = 0;
            }
            start();
        } else {
            stop();
        }
        return changed;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public int getLoopCount() {
        return this.repeatCount;
    }

    public long getCurPlayCount() {
        return this.curPlayCount;
    }

    public void setCurPlayCount(long curPlayCount) {
        this.curPlayCount = curPlayCount;
    }

    /** Frames in one round, at the assumed frame time. */
    public int getNumberOfFrames() {
        return Math.max(1, duration() / DEFAULT_FRAME_TIME);
    }

    public int getCurFrameIndex() {
        long time = this.running ? (SystemClock.uptimeMillis() - this.roundStart) % duration() : this.pausedAt;
        return (int) (time / DEFAULT_FRAME_TIME);
    }

    public void setGifPlayListener(GifPlayListener listener) {
        this.gifPlayListener = listener;
    }

    public Object getTag() {
        return this.tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getExtraValue() {
        return this.extraValue;
    }

    public void setExtraValue(Object extraValue) {
        this.extraValue = extraValue;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.movie == null ? -1 : this.movie.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.movie == null ? -1 : this.movie.height();
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
