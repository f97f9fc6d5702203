package com.syteria.feed.ui.component.canvasad;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.canvasAd.CanvasPicInfo;
import com.syteria.util.ViewUtils;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;

import mqq.app.MobileQQ;

import unnamed.ComponentLoadCallback;

/**
 * A picture component: its image at full screen width, at the image's aspect ratio. The image
 * listener hears when the picture has loaded.
 */
public class CanvasImageView extends CanvasBaseView implements AsyncImageable$AsyncImageListener {
    AsyncImageView imageView;
    CanvasPicInfo picInfo;
    ComponentLoadCallback imageListener;

    public CanvasImageView(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        imageView = new AsyncImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setAsyncImageListener(this);
        addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * An image without a width takes no height until it has loaded.
     */
    public void setComponentData(CanvasPicInfo picInfo) {
        this.picInfo = picInfo;
        if (picInfo != null && picInfo.imageWidth > 0) {
            viewHeight = ViewUtils.getScreenWidth() * picInfo.imageHeight / picInfo.imageWidth;
            imageView.getLayoutParams().height = viewHeight;
        }
    }

    public void setOnImageListener(ComponentLoadCallback listener) {
        this.imageListener = listener;
    }

    @Override
    public void show() {
        if (picInfo != null) {
            imageView.setAsyncImage(picInfo.imageUrl);
        }
    }

    @Override
    public void onImageStarted(AsyncImageable v) {
    }

    @Override
    public void onImageLoaded(AsyncImageable v) {
        if (imageListener != null) {
            imageListener.onComponentLoaded();
        }
    }

    @Override
    public void onImageProgress(AsyncImageable v, float p) {
    }

    @Override
    public void onImageFailed(AsyncImageable v) {
    }
}
