/*
 * Draws an animated loading bar: the base bitmap FeedVideoEnv.bitmapDst, with a left slice of
 * FeedVideoEnv.bitmapSrc painted over it that widens as the animation runs. Each onDraw that is
 * not stopped widens the slice by 9 pixels and wraps it to zero once it passes the bitmap width.
 * It then posts MSG_ANIMATE to a LoadingViewHandler on the main looper 250 ms later. start() posts
 * that message at once; stop() cancels pending ones and sets isStopped, which decides whether a
 * draw widens the slice.
 */
package com.tencent.mobileqq.qzoneplayer.cover.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;

import unnamed.LoadingViewHandler;
import unnamed.LogUtil;

public class LoadingView extends View {
    public static final String TAG = "LoadingView";
    public static final int MSG_ANIMATE = 1;

    /**
     * Width in pixels of the bitmapSrc slice; after each draw it lies in 0..bitmapWidth.
     */
    protected int offset;
    /**
     * -1 means not yet read; initBitmapSize replaces it once with the bitmapDst size, or 0 if that
     * bitmap is missing, and never reads it again.
     */
    protected int bitmapWidth = -1;
    protected int bitmapHeight = -1;

    protected Rect srcRect = new Rect();
    protected Rect dstRect = new Rect();

    Handler handler;
    public boolean isStopped;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        handler = new LoadingViewHandler(this, Looper.getMainLooper());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isStopped) {
        offset += 9;
        }
        // This check runs before initBitmapSize, so on the first draw bitmapWidth is still -1 and
        // the offset resets to 0. With a 100 px bitmap, 99 becomes 108 and then 0.
        offset = (offset > bitmapWidth) ? 0 : offset;

        drawLoadingIcon(canvas);

        if (!isStopped) {
            // The flag is set before posting, so redraws that arrive before the delayed message
            // leave the offset unchanged. removeMessages keeps at most one MSG_ANIMATE queued.
            isStopped = true;
            handler.removeMessages(MSG_ANIMATE);
            handler.sendEmptyMessageDelayed(MSG_ANIMATE, 250);
        }
    }

    public void start() {
        handler.sendEmptyMessage(MSG_ANIMATE);
    }

    public void stop() {
        handler.removeMessages(MSG_ANIMATE);
        isStopped = true;
    }

    private void initBitmapSize() {
        if (bitmapHeight == -1) {
            if (FeedVideoEnv.bitmapDst != null) {
                bitmapHeight = FeedVideoEnv.bitmapDst.getHeight();
            } else {
                bitmapHeight = 0;
            }
        }

        if (bitmapWidth == -1) {
            if (FeedVideoEnv.bitmapDst != null) {
                bitmapWidth = FeedVideoEnv.bitmapDst.getWidth();
            } else {
                bitmapWidth = 0;
            }
        }
    }

    protected void drawLoadingIcon(Canvas canvas) {
        // 不能直接用FeedVideoEnv.X，避免首次没有初始化Bitmap
        initBitmapSize();

        if (FeedVideoEnv.bitmapDst == null || FeedVideoEnv.bitmapSrc == null) {
            LogUtil.log(5, TAG, "drawLoadingIcon: bitmap is null!!!");
            return;
        }

        canvas.drawBitmap(FeedVideoEnv.bitmapDst, getPaddingLeft(), getPaddingTop(), FeedVideoEnv.sPaint);

        // The source and destination rects have the same size, so the slice is copied unscaled.
        srcRect.set(0, 0, offset, bitmapHeight);

        // Both rects have width offset, so an offset of 0 copies nothing from bitmapSrc.
        dstRect.set(getPaddingLeft(), getPaddingTop(),
                getPaddingLeft() + offset,
                getPaddingTop() + bitmapHeight);

        canvas.drawBitmap(FeedVideoEnv.bitmapSrc, srcRect, dstRect, FeedVideoEnv.sPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST axis, as with wrap_content, is sized to bitmapDst plus padding, so bitmapDst
        // must be non-null here. Other axes keep the size from the spec.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST &&
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            setMeasuredDimension(FeedVideoEnv.bitmapDst.getWidth() + getPaddingLeft() + getPaddingRight(),
                    FeedVideoEnv.bitmapDst.getHeight() + getPaddingTop() + getPaddingBottom());
        } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            setMeasuredDimension(FeedVideoEnv.bitmapDst.getWidth() + getPaddingLeft() + getPaddingRight(),
                    MeasureSpec.getSize(heightMeasureSpec));
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                    FeedVideoEnv.bitmapDst.getHeight() + getPaddingTop() + getPaddingBottom());
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
