package com.syteria.misc.localphoto.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.syteria.widget.AsyncImageView;

/**
 * A photo group card's cover: two image views on top of each other. The current one shows; a
 * switch loads the next image into the other one and shows that instead.
 */
public class QZoneImageSwitchView extends FrameLayout {
    private AsyncImageView currentImageView;
    private AsyncImageView nextImageView;

    public QZoneImageSwitchView(Context context) {
        this(context, null);
    }

    public QZoneImageSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        nextImageView = new AsyncImageView(context);
        currentImageView = new AsyncImageView(context);
        nextImageView.setScaleType(AsyncImageView.ScaleType.CENTER_CROP);
        currentImageView.setScaleType(AsyncImageView.ScaleType.CENTER_CROP);
        addView(nextImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(currentImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        nextImageView.setVisibility(View.INVISIBLE);
    }

    public void setCornerRadius(float radius) {
        currentImageView.setCornerRadius(radius);
        nextImageView.setCornerRadius(radius);
    }

    public void setDefaultImage(int res) {
        currentImageView.setDefaultImage(res);
        nextImageView.setDefaultImage(res);
    }

    public void setAsyncImage(String url) {
        currentImageView.setAsyncImage(url);
    }

    public AsyncImageView getCurrentImageView() {
        return currentImageView;
    }

    public AsyncImageView getNextImageView() {
        return nextImageView;
    }

    public void switchToImage(String url) {
        AsyncImageView shown = nextImageView;
        nextImageView = currentImageView;
        currentImageView = shown;
        currentImageView.setAsyncImage(url);
        currentImageView.setVisibility(View.VISIBLE);
        nextImageView.setVisibility(View.INVISIBLE);
        bringChildToFront(currentImageView);
    }

    public void reset() {
        currentImageView.setVisibility(View.VISIBLE);
        nextImageView.setVisibility(View.INVISIBLE);
    }
}
