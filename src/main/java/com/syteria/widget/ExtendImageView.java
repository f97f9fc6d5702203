package com.syteria.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.RunnableAnimationListener;

/**
 * ImageView whose image changes may be followed by an animation (see the unnamed.View*AnimRunnable
 * and ImageAnimationTask runnables).
 */
public class ExtendImageView extends ImageView
{
    public ExtendImageView(Context context)
    {
        super(context);
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public ExtendImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public ExtendImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public static void applyImageUri(ExtendImageView view, Uri uri)
    {
        view.setImageURI(uri);
    }

    public static void applyImageResource(ExtendImageView view, int resId)
    {
        view.setImageResource(resId);
    }

    public static void applyImageDrawable(ExtendImageView view, Drawable drawable)
    {
        view.setImageDrawable(drawable);
    }

    public static void applyBitmap(ExtendImageView view, Bitmap bitmap)
    {
        view.setImageBitmap(bitmap);
    }

    /** 播放动画，结束后执行endAction（可为null） */
    public static void applyAnimation(ExtendImageView view, Animation animation, Runnable endAction)
    {
        animation.setAnimationListener(new RunnableAnimationListener(view, endAction));
        view.startAnimation(animation);
    }

    public static void playAnimation(ExtendImageView view, Animation animation, Runnable endAction)
    {
        applyAnimation(view, animation, endAction);
    }

    /** Foreground given as a drawable resource id; 0 clears it. */
    public void setForeground(int resId)
    {
        setForeground(resId == 0 ? null : getResources().getDrawable(resId));
    }
}
