/*
 * Draws a guide strip that slides in from the left: an image decoded at half the view width is
 * revealed up to slideOffset, then clipped through a full-size mask image before being copied to
 * the screen. playSlideAnimation resets the slide state and runs a linear ValueAnimator whose
 * listeners are given this view. The static setSlideOffset and refresh helpers store a new offset
 * and request a redraw from any thread. onSizeChanged decodes both images, so drawable ids must be
 * set before the view gets its size to take effect.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import cooperation.qzone.util.QZLog;

import com.syteria.util.ViewUtils;
import unnamed.GuideToastAnimatorListener;
import unnamed.GuideToastUpdateListener;

public class VideoRecommendGuideLayoutToast extends RelativeLayout
{
    /**
     * Pixel position of the revealed image's right edge; 0 shows nothing, and resetLayoutState
     * puts it back to 0.
     */
    private int slideOffset;
    private int layoutWidth;
    private int fullSlideDistance;
    /**
     * End value of the partial slide: offsetPx plus 7 pixels, so a 7dp offset worth 14 pixels
     * gives 21.
     */
    private int shortSlideDistance;
    /**
     * Top and bottom inset used once the whole left image is visible; recomputed on every draw and
     * never below minGapPx.
     */
    private int verticalGap;
    private Paint drawPaint;
    /**
     * DST_IN keeps what is already in the offscreen bitmap only where the mask has alpha, scaled
     * by that alpha.
     */
    private Paint maskPaint;
    private int leftDrawableId = 2130841026;
    private int maskDrawableId = 2130841724;
    /**
     * Null before the first nonzero size or after an out-of-memory decode; onDraw draws nothing
     * while it is null.
     */
    Bitmap leftBitmap;
    Bitmap maskBitmap;
    private static final int offsetPx = ViewUtils.dpToPx(7.0F);

    private static final int minGapPx = ViewUtils.dpToPx(5.0F);

    // Used by the animator listeners to update the slide position.
    public static int setSlideOffset(VideoRecommendGuideLayoutToast toast, int offset)
    {
        toast.slideOffset = offset;
        return offset;
    }

    // Used by the animator listeners to redraw the view.
    public static void refresh(VideoRecommendGuideLayoutToast toast)
    {
        toast.invalidateSafely();
    }

    public VideoRecommendGuideLayoutToast(Context paramContext)
    {
        this(paramContext, null, 0);
    }

    public VideoRecommendGuideLayoutToast(Context paramContext, AttributeSet paramAttributeSet)
    {
        this(paramContext, paramAttributeSet, 0);
    }

    public VideoRecommendGuideLayoutToast(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
        this.drawPaint = new Paint();
        this.drawPaint.setAntiAlias(true);
        this.drawPaint.setColor(-1);
        this.maskPaint = new Paint();
        this.maskPaint.setAntiAlias(true);
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public void setLayoutDrawable(int i1, int j1)
    {
        // Only stores the ids; bitmaps already decoded stay until the next size change decodes
        // again.
        this.leftDrawableId = i1;
        this.maskDrawableId = j1;
    }

    public void resetLayoutState()
    {
        // getWidth is still 0 before the first layout, so a reset from the first onMeasure leaves
        // fullSlideDistance at 0 until a later reset.
        this.layoutWidth = getWidth();
        this.shortSlideDistance = (offsetPx + 7);
        this.fullSlideDistance = this.layoutWidth;
        this.slideOffset = 0;
    }

    @Override
    public void onSizeChanged(int leftBitmapWidth, int rightBitmapWidth, int i1, int leftBitmapHeight)
    {
        super.onSizeChanged(leftBitmapWidth, rightBitmapWidth, i1, leftBitmapHeight);
        // The first two arguments are the new size and the last two the old one: decoding is
        // skipped when either new dimension is 0 or the size is unchanged.
        if (!(leftBitmapWidth == 0 || rightBitmapWidth == 0 || (leftBitmapWidth == i1 && rightBitmapWidth == leftBitmapHeight)))
        {
            this.leftBitmap = decodeScaledBitmap(getResources(), this.leftDrawableId, getWidth() / 2, getHeight());
            this.maskBitmap = decodeScaledBitmap(getResources(), this.maskDrawableId, getWidth(), getHeight());
        }
    }

    protected void onMeasure(int paramInt1, int paramInt2)
    {
        super.onMeasure(paramInt1, paramInt2);
        resetLayoutState();
    }

    protected void onDraw(Canvas paramCanvas)
    {
        super.onDraw(paramCanvas);
        // The gap shrinks as the slide advances: with layoutWidth 340 it is 200 at offset 0 and
        // 200 - 170 = 30 at offset 100, then clamped below at minGapPx.
        int leftUnit = (int)(layoutWidth/1.7 - slideOffset * 1.7);
        if (leftUnit > minGapPx)
        {
            this.verticalGap = leftUnit;
        }
        else
        {
            this.verticalGap = minGapPx;
        }
        if (this.leftBitmap != null)
        {
            // A separate bitmap lets the mask act only on the slid image, not on what the parent
            // already drew on the view canvas.
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas tmpCanvas = new Canvas(bitmap);
            Rect leftBitmapRect = null;
            RectF leftRectResult;
            // Before the offset reaches the image width only its rightmost slideOffset columns are
            // stretched over the full height: a 150-pixel image at offset 60 maps source columns
            // 90..150 to 0..60. Afterwards the whole image is drawn ending at slideOffset, inset
            // by verticalGap.
            if (this.slideOffset >= this.leftBitmap.getWidth())
            {
                leftRectResult = new RectF(slideOffset - this.leftBitmap.getWidth(), verticalGap, slideOffset, getMeasuredHeight() - verticalGap);
            }
            else
            {
                leftBitmapRect = new Rect(this.leftBitmap.getWidth() - this.slideOffset, 0, this.leftBitmap.getWidth(), this.leftBitmap.getHeight());
                leftRectResult = new RectF(0.0F, 0.0F, slideOffset, getHeight());
            }
            tmpCanvas.drawBitmap(this.leftBitmap, leftBitmapRect, leftRectResult, null);
            RectF tmpRect = new RectF(0.0F, 0.0F, getWidth(), getHeight());
            tmpCanvas.drawBitmap(this.maskBitmap, null, tmpRect, this.maskPaint);
            paramCanvas.drawBitmap(bitmap, 0.0F, 0.0F, this.drawPaint);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void playSlideAnimation(boolean show)
    {
        resetLayoutState();
        // Goes from 0 to the view width when show is true, otherwise to the short distance, over
        // 2000 ms.
        ValueAnimator animator = ValueAnimator.ofInt(new int[]{0, show ? this.fullSlideDistance : this.shortSlideDistance});
        animator.setDuration(2000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        animator.addUpdateListener(new GuideToastUpdateListener(this));
        animator.addListener(new GuideToastAnimatorListener(this));
    }

    private void invalidateSafely()
    {
        // invalidate must run on the main thread, so other threads use postInvalidate, which
        // queues the redraw there.
        if (Looper.getMainLooper() == Looper.myLooper())
        {
            invalidate();
        }
        else
        {
            postInvalidate();
        }
    }

    private static int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight)
    {
        int sampleSize = 1;
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        if ((outHeight > reqHeight) || (outWidth > reqWidth))
        {
            int halfHeight = outHeight / 2;
            // Doubles while both halved dimensions divided by the size still exceed the request: a
            // 1000x800 source for 200x200 has halves 500x400, which pass at size 1 but not at size
            // 2 since 200 > 200 fails, so it returns 2.
            for (int halfWidth = outWidth / 2; (halfHeight / sampleSize > reqHeight) && (halfWidth / sampleSize > reqWidth); sampleSize *= 2);
        }
        return sampleSize;
    }

    private static Bitmap scaleBitmap(Bitmap bitmap, int targetWidth, int targetHeight)
    {
        Bitmap result = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, false);
        // createScaledBitmap can return the same instance when the size already matches, so the
        // source is recycled only when a new bitmap was made.
        if (bitmap != result)
            bitmap.recycle();
        return result;
    }

    public static Bitmap decodeScaledBitmap(Resources paramResources, int drawableId, int reqWidth, int reqHeight)
    {
        Bitmap bitmap;
        try
        {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This pass only reads dimensions into options; the second decodes at the computed
            // sample size and the result is scaled to exactly reqWidth x reqHeight.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(paramResources, drawableId, options);
            int sampleSize = calculateSampleSize(options, reqWidth, reqHeight);
            options.inSampleSize = sampleSize;
            options.inJustDecodeBounds = false;
            bitmap = scaleBitmap(BitmapFactory.decodeResource(paramResources, drawableId, options), reqWidth, reqHeight);
            return bitmap;
        }
        catch (OutOfMemoryError localOutOfMemoryError)
        {
            QZLog.e("VRGL", "decodeBitmap error");
            bitmap = null;
        }
        return bitmap;
    }

}
