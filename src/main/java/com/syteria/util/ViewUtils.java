package com.syteria.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.tencent.qphone.base.util.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Screen metrics of the running app and small view helpers.
 */
public class ViewUtils {

    private static DisplayMetrics metrics() {
        return BaseApplication.getContext().getResources().getDisplayMetrics();
    }

    public static float getDensity() { return metrics().density; }
    public static float getScaledDensity() { return metrics().scaledDensity; }
    public static int getDensityDpi() { return metrics().densityDpi; }
    public static int getScreenWidth() { return metrics().widthPixels; }
    public static int getScreenHeight() { return metrics().heightPixels; }
    public static int getScreenWidth(Context context) { return context.getResources().getDisplayMetrics().widthPixels; }
    /** A video shown at full screen width in 16:9. */
    public static int getDefaultVideoWidth() { return getScreenWidth(); }
    public static int getDefaultVideoHeight() { return getScreenWidth() * 9 / 16; }
    public static float getFontScale() { return BaseApplication.getContext().getResources().getConfiguration().fontScale; }

    public static int dpToPx(float dp) { return Math.round(dp * getDensity()); }
    public static int dpToPx(float dp, Resources res) { return Math.round(dp * res.getDisplayMetrics().density); }
    public static int dip2px(Context context, float dp) { return Math.round(dp * context.getResources().getDisplayMetrics().density); }
    public static int dip2px(float dp) { return dpToPx(dp); }
    public static int dipToPx(float dp) { return dpToPx(dp); }
    public static int dp2px(float dp) { return dpToPx(dp); }
    public static int toPx(float dp) { return dpToPx(dp); }
    public static int spToPx(float sp) { return Math.round(sp * getScaledDensity()); }
    /** A text size given in px of the 750 px wide design, as sp for this screen's width. */
    public static float scaleTextSize(float designPx) { return designPx * getScreenWidth() / 750.0F / getScaledDensity(); }
    public static int measureTextWidth(float textSizePx, String text) {
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setTextSize(textSizePx);
        return (int) Math.ceil(paint.measureText(text));
    }
    public static int measureTextHeight(float textSizePx, String text) {
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setTextSize(textSizePx);
        android.graphics.Rect bounds = new android.graphics.Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }
    public static int dp(float dp) { return dpToPx(dp); }
    public static int dpToPxInt(float dp) { return dpToPx(dp); }
    public static int dipToPxInt(float dp) { return dpToPx(dp); }
    public static int dpToPixels(float dp) { return dpToPx(dp); }
    public static int dpToPxRounded(float dp) { return dpToPx(dp); }
    public static int dipToPixel(float dp) { return dpToPx(dp); }
    public static int toPixelSize(float dp) { return dpToPx(dp); }
    public static int toPixelOffset(float dp) { return (int) (dp * getDensity()); }
    public static int dp2pxOffset(float dp) { return toPixelOffset(dp); }
    public static int dipToPxOffset(float dp) { return toPixelOffset(dp); }
    public static int screenWidth() { return getScreenWidth(); }
    public static int getStatusBarHeight() {
        int id = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? Resources.getSystem().getDimensionPixelSize(id) : 0;
    }
    public static int getStatusBarHeight(Context context) { return getStatusBarHeight(); }

    /**
     * Lays the view out at exactly width x height and draws it into a new bitmap.
     */
    public static Bitmap toScaledBitmap(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The round portrait of a square cut from the middle of bitmap (its shorter side); bitmap is
     * left as it is.
     */
    public static Bitmap toPortraitBitmap(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, (size - bitmap.getWidth()) / 2f, (size - bitmap.getHeight()) / 2f, paint);
        return result;
    }

    /**
     * Writes the bitmap as a JPEG into the app's cache folder; null when it could not be written.
     */
    public static File saveToFile(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(BaseApplication.getContext().getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out) ? file : null;
        } catch (Exception e) {
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                }
            }
        }
    }

    public static void setBottomMargin(View view, int margin) {
        if (view != null && view.getLayoutParams() instanceof android.view.ViewGroup.MarginLayoutParams) {
            ((android.view.ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin = margin;
            view.requestLayout();
        }
    }
    public static void setViewWidth(View view, int width) {
        if (view != null && view.getLayoutParams() != null) {
            view.getLayoutParams().width = width;
            view.requestLayout();
        }
    }
    public static void setViewHeight(View view, int height) {
        if (view != null && view.getLayoutParams() != null) {
            view.getLayoutParams().height = height;
            view.requestLayout();
        }
    }
    public static void setViewBackground(View view, Drawable drawable) { view.setBackground(drawable); }
    public static void setBackground(View view, Drawable drawable) { view.setBackground(drawable); }
    public static void setTextColor(TextView view, int color) { view.setTextColor(color); }
    public static void setVisible(View view, boolean visible) { view.setVisibility(visible ? View.VISIBLE : View.GONE); }
    public static void setAlpha(View view, float alpha) { view.setAlpha(alpha); }
    public static void setRotation(View view, float rotation) { view.setRotation(rotation); }
    public static void setScaleX(View view, float scale) { view.setScaleX(scale); }
    public static void setScaleY(View view, float scale) { view.setScaleY(scale); }
    public static void setPivotX(View view, float pivot) { view.setPivotX(pivot); }
    public static void setPivotY(View view, float pivot) { view.setPivotY(pivot); }
    public static void setTranslationX(View view, float x) { view.setTranslationX(x); }
    public static void setTranslationY(View view, float y) { view.setTranslationY(y); }
    public static void setViewAlpha(View view, float alpha) { view.setAlpha(alpha); }
    public static void setViewTranslationY(View view, float y) { view.setTranslationY(y); }
}
