// Stand-in for the host app (com.tencent.mobileqq.utils.ViewUtils): screen metrics, dp/sp conversion and view property setters.
package com.tencent.mobileqq.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.tencent.qphone.base.util.BaseApplication;

public class ViewUtils {

    private static DisplayMetrics metrics() {
        BaseApplication app = BaseApplication.getContext();
        return (app != null ? app.getResources() : Resources.getSystem()).getDisplayMetrics();
    }

    public static int dpToPx(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics()));
    }

    public static int pxToDp(float px) {
        return Math.round(px / metrics().density);
    }

    public static int dip2px(float dp) {
        return dpToPx(dp);
    }

    public static int dipToPx(float dp) {
        return dpToPx(dp);
    }

    public static int spToPx(float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics()));
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getDensityDpi() {
        return metrics().densityDpi;
    }

    public static float getDensity() {
        return metrics().density;
    }

    public static float getScaledDensity() {
        return metrics().scaledDensity;
    }

    public static float getFontScale() {
        DisplayMetrics m = metrics();
        return m.scaledDensity / m.density;
    }

    public static void setViewBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    public static void setPivotX(View view, float x) {
        view.setPivotX(x);
    }

    public static void setPivotY(View view, float y) {
        view.setPivotY(y);
    }

    public static void setTranslationX(View view, float x) {
        view.setTranslationX(x);
    }

    public static void setTranslationY(View view, float y) {
        view.setTranslationY(y);
    }

    public static void setScaleX(View view, float x) {
        view.setScaleX(x);
    }

    public static void setScaleY(View view, float y) {
        view.setScaleY(y);
    }

    public static void setRotation(View view, float rotation) {
        view.setRotation(rotation);
    }
}
