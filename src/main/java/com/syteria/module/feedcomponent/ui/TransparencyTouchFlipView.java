/*
 * Cross-fades two drawables held by a parent TouchFlipImageView as a touch gesture progresses.
 * initAnimationUI attaches the view to the parent once, and the parent loads the images.
 * onMoveIntoArea picks the direction and which drawable fades out. onAreaDraw pulls the progress
 * ratio from the parent and triggers a redraw. onDrawLoaded enables the fade. Because onDraw reads
 * parentView, initAnimationUI must run before the view is drawn.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;
import com.syteria.widget.AsyncImageView;

public class TransparencyTouchFlipView extends AsyncImageView implements TouchFlipImageView.AnimationDealer {
    private static final double NO_ANIMATION_RATIO = 0.16666666666666666D;
    Drawable backGroundDrawable;
    boolean loaded = false;
    /**
     * Starts at -1, which setUpDrawable maps to mDrawable1 in the background and mDrawable2 in the
     * foreground.
     */
    int mDirection = -1;
    Drawable foreGroundDrawable;
    TouchFlipImageView parentView;
    /**
     * Progress value supplied by parentView.getChangeRatio, read by onDraw to compute both alphas.
     */
    double ratio = 0D;

    public TransparencyTouchFlipView(Context context) {
        super(context);
    }

    @Override
    public void initAnimationUI(RelativeLayout.LayoutParams layoutparams, TouchFlipImageView touchflipimageview, FeedPictureInfo feedpictureinfo[]) {
        // Repeated calls skip the layout and attach steps, so the view is added to the parent only
        // once; it is still made visible and the images are reloaded each time.
        if (parentView == null) {
            setLayoutParams(layoutparams);
            parentView = touchflipimageview;
            setNeedProgress(true);
            parentView.addView(this);
        }
        setVisibility(View.VISIBLE);
        parentView.initAnimationImage(this, feedpictureinfo);
    }

    @Override
    public void onMoveIntoArea(int i, int j) {
        setUpDrawable(i);
        parentView.mDirection = i;
    }

    @Override
    public void onMoveOutArea(int i, int j, int k, int l) {

    }

    @Override
    public void onAreaDraw(int i, int j) {
        ratio = parentView.getChangeRatio(i);
        postInvalidate();
        // The parent's background view is invalidated as well, so both layers refresh with the new
        // ratio.
        parentView.mBackgroundImageView.postInvalidate();
    }

    @Override
    public Drawable getSecondDrawable() {
        return getDrawable();
    }

    @Override
    public void setNoAnimation() {
    }

    @Override
    public void onDrawLoaded() {
        loaded = true;
        if (!parentView.mNoAnimation) {
            // Clearing the parent's background image leaves this view to draw both layers during
            // the fade.
            parentView.mBackgroundImageView.setImageDrawable(null);
        }
        setUpDrawable(parentView.mDirection);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas c) {
        if (!parentView.mNoAnimation && loaded) {
            c.drawColor(Color.WHITE);
            if (mDirection == 1) {
                if (backGroundDrawable != null) {
                    int alpha = (int)((1.0D - ratio) * 255D);
                    // With ratio 0.4, background alpha is 153 and foreground alpha is 153; at 0.6
                    // the background is hidden and the foreground reaches 229.
                    if (ratio > 0.5D) alpha = 0;
                    backGroundDrawable.setAlpha(alpha);
                    backGroundDrawable.draw(c);
                }
                if (foreGroundDrawable != null) {
                    int alpha = (int)((ratio * 255D) * 1.5D);
                    if (alpha > 255) alpha = 255;
                    foreGroundDrawable.setAlpha(alpha);
                    foreGroundDrawable.draw(c);
                }
            } else {
                // Any direction other than 1 takes this curve. Below a ratio of 1/6 the background
                // stays opaque and the foreground is hidden. At 0.5 the alphas are 168 and 102.
                if (backGroundDrawable != null) {
                    int alpha = (int)((1.0D -
                            (ratio - NO_ANIMATION_RATIO) / 0.4933333333333334D / 2D) * 255D);
                    if (ratio > 0.66D) alpha = 0;
                    if (ratio < NO_ANIMATION_RATIO) alpha = 255;
                    backGroundDrawable.setAlpha(alpha);
                    backGroundDrawable.draw(c);
                }

                if (foreGroundDrawable != null) {
                    int alpha = (int)((ratio - NO_ANIMATION_RATIO) / (1.0D - NO_ANIMATION_RATIO) * 255D);
                    if (alpha > 255) alpha = 255;
                    if (ratio < NO_ANIMATION_RATIO) alpha = 0;
                    foreGroundDrawable.setAlpha(alpha);
                    foreGroundDrawable.draw(c);
                }
            }
        } else {
            super.onDraw(c);
        }
    }

    private void setUpDrawable(int i) {
        mDirection = i;
        // Other direction values update mDirection but keep the previous drawables.
        if (i == -1) {
            backGroundDrawable = parentView.mDrawable1;
            foreGroundDrawable = parentView.mDrawable2;
        } else if (i == 1) {
            backGroundDrawable = parentView.mDrawable2;
            foreGroundDrawable = parentView.mDrawable1;
        }
    }
}
