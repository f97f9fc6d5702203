package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

/**
 * The cover picture of a dynamic album feed, drawn at the size FeedContentView gives it. While the
 * picture loads the icon552 placeholder is shown.
 */
public class FeedDynamicAlbumArea extends SubArea {

    /**
     * Every bind and every cancel takes a new id, so a late result of an earlier load is dropped.
     */
    static int loadSerial = 1;

    BusinessFeedData feedData;
    boolean multiStyle;
    String url;
    ImageLoader.Options loadOptions;
    int loadRequestId;
    Drawable drawable;
    final PicListener picListener = new PicListener(this);

    public FeedDynamicAlbumArea() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void bind(BusinessFeedData feedData, FeedPictureInfo pictureInfo, int width, int height, boolean multiStyle) {
        this.feedData = feedData;
        this.multiStyle = multiStyle;
        this.width = width;
        this.height = height;
        loadOptions = null;
        loadRequestId = ++loadSerial;
        if (pictureInfo == null || FeedViewSection.isPicUrlEmpty(pictureInfo.getPicUrl())) {
            drawable = AreaManager.icon552;
            return;
        }
        ImageLoader.Options options = ImageLoader.Options.obtain();
        options.requestId = loadRequestId;
        options.imageConfig = pictureInfo.getImageConfig();
        options.clipWidth = width;
        options.clipHeight = height;
        url = pictureInfo.getPicUrl().url;
        drawable = ImageLoader.getInstance(FeedGlobalEnv.getContext()).loadImage(url, picListener, options);
        if (drawable == null) {
            // Kept so recycle can cancel the load and refreshPictures can retry it.
            loadOptions = options;
            drawable = AreaManager.icon552;
        }
    }

    @Override
    public boolean draw(Canvas canvas, Paint paint) {
        if (drawable == null) {
            return false;
        }
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return true;
    }

    /**
     * True for a point (relative to the area) on the cover.
     */
    public boolean containsPoint(int x, int y) {
        return x >= 0 && y >= 0 && x < width && y < height;
    }

    /**
     * Shows the cover again at full opacity.
     */
    public void resetPlayback() {
        if (drawable != null) {
            drawable.setAlpha(255);
        }
    }

    /**
     * Retries a load that is still pending; a picture ready at once is shown at once.
     */
    public void refreshPictures() {
        if (drawable == AreaManager.icon552 && loadOptions != null) {
            Drawable d = ImageLoader.getInstance(FeedGlobalEnv.getContext()).loadImage(url, picListener, loadOptions);
            if (d != null) {
                drawable = d;
                loadOptions = null;
                invalidate();
            }
        }
    }

    /**
     * Cancels a pending load and lets the picture go.
     */
    public void recycle() {
        if (loadOptions != null) {
            ImageLoader.getInstance(FeedGlobalEnv.getContext()).cancelLoad(url, picListener, loadOptions);
            loadRequestId = ++loadSerial;
            loadOptions = null;
        }
        drawable = null;
        feedData = null;
    }

    static class PicListener implements ImageLoader.ImageLoadListener {
        final FeedDynamicAlbumArea area;

        PicListener(FeedDynamicAlbumArea area) {
            this.area = area;
        }

        @Override
        public void onImageCanceled(String url, ImageLoader.Options options) {
        }

        @Override
        public void onImageFailed(String url, ImageLoader.Options options) {
        }

        @Override
        public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
            if (drawable != null && options != null && area.loadRequestId == options.requestId) {
                area.drawable = drawable;
                area.loadOptions = null;
                AreaManager.mainHandler.obtainMessage(1, area).sendToTarget();
            }
        }

        @Override
        public void onImageProgress(String url, float progress, ImageLoader.Options options) {
        }
    }
}
