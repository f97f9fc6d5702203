package com.syteria.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.component.media.image.ImageLoader;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

/**
 * Two stacked image views that cross-fade from the shown picture to the next one. Pictures are
 * local files (a video file shows its first frame), loaded with the image option set last.
 */
public class FadeInOutImagerSwitcher extends FrameLayout
{
    private ImageView frontView;
    private ImageView backView;
    private Interpolator fadeInInterpolator;
    private Interpolator fadeOutInterpolator;
    private long fadeInDuration;
    private long fadeOutDuration;
    private ImageLoader.Options imageOption;
    private int currentIndex = -1;
    // Only the answer for the latest request is shown.
    private String pendingPath;
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public FadeInOutImagerSwitcher(Context context)
    {
        super(context);
        this.backView = new ImageView(context);
        this.frontView = new ImageView(context);
        this.backView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.frontView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(this.backView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(this.frontView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setFadeInInterpolator(Interpolator interpolator)
    {
        this.fadeInInterpolator = interpolator;
    }

    public void setFadeOutInterpolator(Interpolator interpolator)
    {
        this.fadeOutInterpolator = interpolator;
    }

    public void setFadeInDuration(long duration)
    {
        this.fadeInDuration = duration;
    }

    public void setFadeOutDuration(long duration)
    {
        this.fadeOutDuration = duration;
    }

    public void setImageOption(ImageLoader.Options option)
    {
        this.imageOption = option;
    }

    public int getCurrentIndex()
    {
        return this.currentIndex;
    }

    /**
     * Shows a drawable resource; immediately skips the fade.
     */
    public void setImageResource(int resId, boolean immediately)
    {
        this.pendingPath = null;
        display(getResources().getDrawable(resId), !immediately);
    }

    /**
     * Fades over to the picture at path, the index-th picture of the caller's list.
     */
    public void showImage(String path, boolean isVideo, int index)
    {
        load(path, isVideo, index, true);
    }

    public void showImageImmediately(String path, boolean isVideo, int index)
    {
        load(path, isVideo, index, false);
    }

    private void load(final String path, boolean isVideo, final int index, final boolean fade)
    {
        this.pendingPath = path;
        if (isVideo)
        {
            QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new Runnable()
            {
                @Override
                public void run()
                {
                    Bitmap frame = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
                    final Drawable drawable = frame != null ? new BitmapDrawable(getResources(), frame) : null;
                    mainHandler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            onLoaded(path, drawable, index, fade);
                        }
                    });
                }
            });
            return;
        }
        Drawable cached = ImageLoader.getInstance(getContext()).loadImage(path, new ImageLoader.ImageLoadListener()
        {
            @Override
            public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options)
            {
                onLoaded(path, drawable, index, fade);
            }

            @Override
            public void onImageFailed(String url, ImageLoader.Options options)
            {
            }

            @Override
            public void onImageCanceled(String url, ImageLoader.Options options)
            {
            }

            @Override
            public void onImageProgress(String url, float progress, ImageLoader.Options options)
            {
            }
        }, this.imageOption);
        if (cached != null)
        {
            onLoaded(path, cached, index, fade);
        }
    }

    private void onLoaded(String path, Drawable drawable, int index, boolean fade)
    {
        if ((drawable == null) || (path == null) || (!path.equals(this.pendingPath)))
        {
            return;
        }
        if ((this.imageOption != null) && (this.imageOption.processor != null))
        {
            drawable = this.imageOption.processor.process(drawable);
        }
        this.currentIndex = index;
        display(drawable, fade);
    }

    private void display(Drawable drawable, boolean fade)
    {
        ImageView incoming = this.backView;
        ImageView outgoing = this.frontView;
        this.backView = outgoing;
        this.frontView = incoming;
        incoming.setImageDrawable(drawable);
        incoming.bringToFront();
        outgoing.animate().cancel();
        incoming.animate().cancel();
        if ((!fade) || (outgoing.getDrawable() == null))
        {
            incoming.setAlpha(1.0F);
            outgoing.setAlpha(0.0F);
            return;
        }
        incoming.setAlpha(0.0F);
        incoming.animate().alpha(1.0F).setDuration(this.fadeInDuration).setInterpolator(this.fadeInInterpolator).start();
        outgoing.animate().alpha(0.0F).setDuration(this.fadeOutDuration).setInterpolator(this.fadeOutInterpolator).start();
    }
}
