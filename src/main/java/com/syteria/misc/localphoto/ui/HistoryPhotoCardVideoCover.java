/*
 * Video cover that always measures to HistoryPhotoCardView's fixed cover size and draws its single
 * drawable stretched to that size. Touch events are not consumed, so they go to the parent.
 */
package com.syteria.misc.localphoto.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoCover;

import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;

public class HistoryPhotoCardVideoCover extends BaseVideoCover {
    public HistoryPhotoCardVideoCover(Context c, BaseVideo baseVideo) {
        super(c, baseVideo);
    }

    @Override
    protected int getMaxWidth() {
        return HistoryPhotoCardView.coverWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored; the fixed size is kept in mCoverWidth and mCoverHeight so
        // drawCover uses the same bounds.
        this.mCoverWidth = HistoryPhotoCardView.coverWidth;
        this.mCoverHeight = HistoryPhotoCardView.coverHeight;
        setMeasuredDimension(this.mCoverWidth, this.mCoverHeight);
    }

    @Override
    protected void drawCover(Canvas canvas) {
        // With no drawable it logs at level 5 and draws nothing.
        if (this.singleDrawable == null) {
            PlayerUtils.log(5, "AutoVideoCover", "drawCover singleDrawable is null");
            return;
        }
        this.singleDrawable.setBounds(0, 0, this.mCoverWidth, this.mCoverHeight);
        if (this.singleDrawable != null && canvas != null) {
            this.singleDrawable.draw(canvas);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawCover(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves every touch unconsumed, so the parent handles it.
        return false;
    }
}
