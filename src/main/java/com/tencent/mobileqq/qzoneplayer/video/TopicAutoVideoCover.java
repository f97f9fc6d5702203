/*
 * Video cover view that paints its cover drawable, then an overlay chosen by the video state.
 * State 2 gets an animated loading bar, states 1 and 5 a centered play icon, and state 4 an error
 * mask with two rows of icon and text. onMeasure stores the measured size in public fields that
 * onDraw uses for every bound, so drawing depends on a measure pass having run. Shared bitmaps,
 * icons, paints and sizes all come from static FeedVideoEnv fields.
 */
package com.tencent.mobileqq.qzoneplayer.video;

import android.graphics.Canvas;
import android.os.Message;

public class TopicAutoVideoCover extends BaseVideoCover {
    public int measuredWidth;
    public int measuredHeight;

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // getDefaultSize returns the spec size for AT_MOST and EXACTLY, and the cover size only
        // when the spec is UNSPECIFIED.
        this.measuredWidth = getDefaultSize(this.coverWidth, widthMeasureSpec);
        this.measuredHeight = getDefaultSize(this.coverHeight, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(this.coverWidth, widthMeasureSpec), getDefaultSize(this.coverHeight, heightMeasureSpec));
    }

    protected void onDraw(Canvas canvas) {
        // With no cover drawable nothing is drawn, not even the state overlay.
        if (this.coverDrawable == null) {
            return;
        }

        if (this.videoInfo.showCover)
        {
            this.coverDrawable.setBounds(0, 0, this.measuredWidth, this.measuredHeight);
            this.coverDrawable.draw(canvas);
        }
        if (this.videoInfo.getState() == 2) {
            // The loading and play overlays are skipped unless both sides exceed minCoverSize; the
            // error overlay has no such check.
            if ((this.measuredHeight > FeedVideoEnv.minCoverSize) && (this.measuredWidth > FeedVideoEnv.minCoverSize)) {
                // The reveal grows by 9 each frame and wraps: with loadingWidth 100 it goes 9, 18
                // and on up to 99, then 108 exceeds 100 and resets to 0.
                this.loadingOffset += 9;
                this.loadingOffset = (this.loadingOffset > this.loadingWidth ? 0 : this.loadingOffset);
                canvas.drawBitmap(FeedVideoEnv.loadingBgBitmap, (this.measuredWidth - this.loadingWidth) / 2, (this.measuredHeight - this.loadingHeight) / 2, FeedVideoEnv.bitmapPaint);
                this.loadingSrcRect.set(0, 0, this.loadingOffset, this.loadingHeight);
                this.loadingDstRect.set((this.measuredWidth - this.loadingWidth) / 2, (this.measuredHeight - this.loadingHeight) / 2, (this.measuredWidth - this.loadingWidth) / 2 + this.loadingOffset, (this.measuredHeight + this.loadingHeight) / 2);
                // Only the first loadingOffset pixels of the foreground bitmap are drawn over the
                // centered background bitmap.
                canvas.drawBitmap(FeedVideoEnv.loadingFgBitmap, this.loadingSrcRect, this.loadingDstRect, FeedVideoEnv.bitmapPaint);
                // Removing before re-sending keeps at most one message 1 queued, set for 250 ms
                // after the latest draw.
                this.refreshHandler.removeMessages(1);
                this.refreshHandler.sendMessageDelayed(Message.obtain(this.refreshHandler, 1), 250L);
            }
        } else if ((this.videoInfo.getState() == 5) || (this.videoInfo.getState() == 1)) {
            if ((this.measuredHeight > FeedVideoEnv.minCoverSize) && (this.measuredWidth > FeedVideoEnv.minCoverSize)) {
                FeedVideoEnv.playIcon.setBounds((this.measuredWidth - FeedVideoEnv.playIconWidth) / 2, (this.measuredHeight - FeedVideoEnv.playIconHeight) / 2, (this.measuredWidth + FeedVideoEnv.playIconWidth) / 2, (this.measuredHeight + FeedVideoEnv.playIconHeight) / 2);
                FeedVideoEnv.playIcon.draw(canvas);
            }
        } else if (this.videoInfo.getState() == 4) {
            canvas.drawRect(0.0F, 0.0F, this.measuredWidth, this.measuredHeight, FeedVideoEnv.errorMaskPaint);
            String str1 = FeedVideoEnv.playerResources.getString(1366);
            String str2 = FeedVideoEnv.playerResources.getString(1367);
            // i centers a block of icon, gap and four character widths horizontally; j centers two
            // icon-height rows plus rowGap vertically.
            int i = (this.measuredWidth - FeedVideoEnv.errorIconWidth - FeedVideoEnv.iconTextGap - FeedVideoEnv.charWidth * 4) / 2;
            int j = (this.measuredHeight - FeedVideoEnv.errorIconHeight * 2 - FeedVideoEnv.rowGap) / 2;
            FeedVideoEnv.firstErrorIcon.setBounds(i, j, i + FeedVideoEnv.errorIconWidth, j + FeedVideoEnv.errorIconHeight);
            FeedVideoEnv.firstErrorIcon.draw(canvas);
            canvas.drawText(str1, i + FeedVideoEnv.iconTextGap + FeedVideoEnv.errorIconWidth, j + FeedVideoEnv.textBaselineOffset, FeedVideoEnv.errorTextPaint);
            // The second row starts one icon height plus rowGap below the first.
            int k = j + (FeedVideoEnv.errorIconHeight + FeedVideoEnv.rowGap);
            FeedVideoEnv.secondErrorIcon.setBounds(i, k, i + FeedVideoEnv.errorIconWidth, k + FeedVideoEnv.errorIconHeight);
            FeedVideoEnv.secondErrorIcon.draw(canvas);
            canvas.drawText(str2, i + FeedVideoEnv.iconTextGap + FeedVideoEnv.errorIconWidth, FeedVideoEnv.textBaselineOffset + k, FeedVideoEnv.errorTextPaint);
        }
    }

    /**
     * Passes null for both superclass constructor arguments.
     */
    protected TopicAutoVideoCover()
    {
        super(null,null);
    }
}
