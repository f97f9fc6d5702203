package com.syteria.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageProcessor;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * 异步加载网络/本地图片的ImageView，加载交给AsyncImageable$AsyncImageableImpl。
 */
public class AsyncImageView extends ExtendImageView implements AsyncImageable
{
    private final AsyncImageable$AsyncImageableImpl asyncImageable = new AsyncImageable$AsyncImageableImpl(this, this);

    /** 圆角半径，0为直角 */
    private float cornerRadius = 0;

    private final Path clipPath = new Path();

    public AsyncImageView(Context context)
    {
        super(context);
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public AsyncImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public AsyncImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public AsyncImageable$AsyncImageableImpl getAsyncImageable()
    {
        return asyncImageable;
    }

    public void setAsyncImage(String url)
    {
        asyncImageable.setUrl(url);
    }

    public void setAsyncImages(ArrayList urls, long delay)
    {
        asyncImageable.setUrls(urls, delay);
    }

    public String getAsyncImage()
    {
        return asyncImageable.getUrl();
    }

    public void setAsyncImageProcessor(ImageProcessor processor)
    {
        asyncImageable.setProcessor(processor);
    }

    public void setAsyncClipSize(int width, int height)
    {
        asyncImageable.setSize(width, height);
    }

    public void setDefaultImage(int res)
    {
        asyncImageable.setDefaultImageRes(res);
    }

    public void applyDefaultImage()
    {
        asyncImageable.showDefaultImage();
    }

    public void setFailImage(int res)
    {
        asyncImageable.setFailedImageRes(res);
    }

    public void setAsyncPreferQuality(boolean preferQuality)
    {
        asyncImageable.getOptions().preferQuality = preferQuality;
    }

    public void setAsyncPriority(boolean priority)
    {
        asyncImageable.getOptions().priority = priority;
    }

    public void setAsyncImageListener(AsyncImageable$AsyncImageListener listener)
    {
        asyncImageable.setPrimaryListener(listener);
    }

    public String getImageUrl()
    {
        return asyncImageable.getUrl();
    }

    public void cancelAsyncLoadImage()
    {
        asyncImageable.cancelLoad();
    }

    public void cancelAsyncLoadImageWithoutListener()
    {
        asyncImageable.cancelLoad();
    }

    /** Listener of the view itself, told after the one set through setAsyncImageListener. */
    protected void setInternalAsyncImageListener(AsyncImageable$AsyncImageListener listener)
    {
        asyncImageable.setSecondaryListener(listener);
    }

    /** Whether the default image shows while no image has been loaded. */
    public void setApplyDefaultImage(boolean apply)
    {
        asyncImageable.setShowDefault(apply);
    }

    public void setNeedProgress(boolean need)
    {
        asyncImageable.setNeedProgress(need);
    }

    public void setNeedGifStream(boolean need)
    {
        asyncImageable.getOptions().preferGif = need;
    }

    public void setDecodeConfig(Bitmap.Config config)
    {
        asyncImageable.setBitmapConfig(config);
    }

    public void setCornerRadius(float radius)
    {
        cornerRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        if (cornerRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        clipPath.reset();
        clipPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
