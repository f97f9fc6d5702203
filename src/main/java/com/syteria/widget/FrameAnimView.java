package com.syteria.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.FrameAnimDrawer;
import unnamed.FrameListener;
import unnamed.OnEndListener;

/**
 * Plays a sprite sheet (frames in rows and columns) over the whole view, once or in a loop.
 */
public class FrameAnimView extends View {
    private final Rect bounds = new Rect();
    private FrameAnimDrawer frameAnimation;
    private boolean looping;

    public FrameAnimView(Context context) {
        this(context, null);
    }

    public FrameAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The sheet holds framesPerRow x framesPerColumn frames, each shown frameDuration ms.
     */
    public void setAnimImage(Bitmap bitmap, int framesPerRow, int framesPerColumn, int frameDuration) {
        stop();
        frameAnimation = new FrameAnimDrawer(bitmap, framesPerRow, framesPerColumn, frameDuration);
        frameAnimation.setFrameListener(new FrameListener() {
            @Override
            public void onFrame(int elapsed) {
                invalidate();
            }
        });
        frameAnimation.setEndListener(new OnEndListener() {
            @Override
            public void onEnd() {
                if (looping) {
                    frameAnimation.play(0, frameAnimation.getFrameCount() - 1, 0);
                }
            }
        });
    }

    /**
     * Plays all frames from the first; with loop the sheet starts over until stop.
     */
    public void play(boolean loop) {
        if (frameAnimation == null || !frameAnimation.isReady()) {
            return;
        }
        looping = loop;
        frameAnimation.play(0, frameAnimation.getFrameCount() - 1, 0);
    }

    public void stop() {
        looping = false;
        if (frameAnimation != null) {
            frameAnimation.stop();
        }
        invalidate();
    }

    /**
     * Back to the state before play: nothing is drawn.
     */
    public void reset() {
        stop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frameAnimation != null) {
            bounds.set(0, 0, getWidth(), getHeight());
            frameAnimation.draw(canvas, bounds);
        }
    }
}
