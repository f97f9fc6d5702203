/*
 * Displays a bitmap cropped to the view's aspect ratio and clipped to a shape whose top two
 * corners are rounded by a styled radius. The bitmap arrives either directly through setImg or
 * through setUrl, which starts a load request that reports back through onImageLoaded. onLayout
 * rebuilds the clip path and destination rectangle when the size changes. updateSrcRect recomputes
 * the crop when the size or the bitmap changes. onDraw draws only once both the crop and the path
 * exist, so a bitmap set before the first layout appears after it.
 */
package com.syteria.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import cooperation.qzone.util.QZLog;

import unnamed.ImageLoadRequest;
import unnamed.ImageLoadListener;
import unnamed.StyleableAttrs;

public class RoundRectImageView extends View implements ImageLoadListener {
    private static final String TAG = "RoundRectImageView";

    /**
     * Zero until the first layout; updateSrcRect treats a zero side as not yet laid out and
     * produces no crop.
     */
    private int width, height;  // View的宽高
    private int radius;         // 圆角半径
    private Paint paint;        // 绘制图片的paint

    private Path clipPath;  // 圆角的path
    private Rect srcRect, destRect; // 要绘制的区域
    private Bitmap bitmap;
    /**
     * The latest load; its URL is used both to skip repeated setUrl calls and to drop callbacks
     * for older URLs.
     */
    private ImageLoadRequest request;

    public RoundRectImageView(Context context) {
        super(context);
        initAttributes(null, 0, 0);
    }

    public RoundRectImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0, 0);
    }

    public RoundRectImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoundRectImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(attrs, defStyleAttr, defStyleRes);
    }

    private void initAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Only index 0 of the styleable is read, as the radius in pixels; negative values are
        // clamped to zero so that onLayout uses a plain rectangle.
        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.roundRectImageView, defStyleAttr, defStyleRes);
        radius = a.getDimensionPixelSize(0, 0);
        if (radius < 0) radius = 0;
        a.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
    }

    /**
     * The path and rectangles are allocated only when the size actually changes, not on every
     * layout pass.
     */
    @SuppressLint("DrawAllocation")
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int newWidth = getWidth(), newHeight = getHeight();
        if (newWidth != width || newHeight != height) {
            width = newWidth;
            height = newHeight;

            clipPath = new Path();
            if (radius == 0) {
                clipPath.addRect(0, 0, width, height, Path.Direction.CCW);
            } else {
                int cornerRadius = radius;
                // The radius is clamped to half the width and then to the full height; for example
                // width 100, height 40 and radius 60 give 50 and then 40.
                if ((cornerRadius << 1) > width) cornerRadius = width >> 1;
                if (cornerRadius > height) cornerRadius = height;
                // The rounded rectangle extends cornerRadius below the view, so its bottom corners
                // fall outside the drawn area and only the top corners appear rounded; in the
                // example above the rectangle is 100 by 80.
                RectF rect = new RectF(0, 0, newWidth, newHeight + cornerRadius);
                clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CCW);
            }

            destRect = new Rect(0, 0, width, height);

            // The crop depends on the new width and height, so it must be recomputed here.
            updateSrcRect();
        }
    }

    public void setImg(Bitmap bitmap) {
        this.bitmap = bitmap;
        updateSrcRect();
        invalidate();
    }

    public void setUrl(String pathOrUrl) {
        QZLog.i(TAG, "setUrl: " + pathOrUrl);
        // Empty input and the URL already requested are ignored, so repeated binds do not restart
        // the load.
        if (TextUtils.isEmpty(pathOrUrl) || (request != null && request.getUrl().equals(pathOrUrl))) {
            return;
        }
        // The old image is dropped so that nothing is drawn until the new result arrives.
        if (bitmap != null) {
            bitmap = null;
            srcRect = null;
        }
        // This view is passed as the listener, so the result comes back through onImageLoaded.
        request = new ImageLoadRequest(getContext(), pathOrUrl, 1, this);
        request.load();
        invalidate();
    }

    private void updateSrcRect() {
        // With no usable bitmap, or before layout, srcRect becomes null and onDraw skips drawing.
        if (bitmap != null && !bitmap.isRecycled() && width != 0 && height != 0) {
            // 按View的宽高比例裁剪图片
            int bitmapWidth = bitmap.getWidth(), bitmapHeight = bitmap.getHeight();
            // When the bitmap is relatively wider than the view, the full height is kept and a
            // centered slice is taken; a 100x200 view with a 300x300 bitmap gives srcWidth 150,
            // offset 75 and the range 75 to 225.
            if (height * bitmapWidth > width * bitmapHeight) {
                int srcWidth = width * bitmapHeight / height;
                int offset = (bitmapWidth - srcWidth) / 2;
                srcRect = new Rect(offset, 0, bitmapWidth - offset, bitmapHeight);
            } else {
                // Otherwise the full width is kept and the top part is taken; a 200x100 view with
                // a 300x300 bitmap gives srcHeight 150, so the bottom half is cut rather than
                // centering the crop.
                int srcHeight = height * bitmapWidth / width;
                srcRect = new Rect(0, 0, bitmapWidth, srcHeight);
            }
        } else {
            srcRect = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A non-null srcRect means bitmap was non-null when the crop was made, because each path
        // that clears bitmap also clears srcRect.
        if (srcRect == null || bitmap.isRecycled() || clipPath == null)
            return;
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawBitmap(bitmap, srcRect, destRect, paint);
        canvas.restore();
    }

    @Override
    public void onImageLoaded(String reqKey, Bitmap bitmap) {
        if (bitmap == null) return;
        // Results for any URL other than the latest request are dropped, so a slow older load
        // cannot replace a newer image.
        if (request == null || !request.getUrl().equals(reqKey)) return;
        setImg(bitmap);
    }
}
