/*
 * Shows an icon above a hint text and swings the icon sideways with a rotation to prompt a swipe.
 * initViews builds both children, chooses the hint from directMode and starts a java.util.Timer.
 * On a background thread, the timer's task steps the shared rotationAngle, translationX and
 * direction fields and posts MSG_UPDATE, or MSG_FINISH when the swing ends, to a
 * GuideAnimateHandler built with this view. The static accessors hand those fields, the icon, the
 * scale and the listener to code outside the class, and stopAnimation cancels the timer.
 */
package com.syteria.feed.panorama.widget;

import com.syteria.R;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.GuideAnimateHandler;
import unnamed.OnAnimateListener;

public class PanoramaGuideAnimate extends LinearLayout {

    private static final int MODE_LEFT = 0; // 动画方向
    private static final int MODE_RIGHT = 1; // 动画方向

    private static final int MSG_UPDATE = 0x123;
    private static final int MSG_FINISH = 0x124;
    private static final float SPEED_UNUSED = 0.05f;

    private static final int MAX_ROTATION_ANGLE = 45; // 最大旋转角度
    private static final int MAX_TRANSLATION_X = 140; // 最大平移距离

    private static final float ANGLE_STEP = 0.15f; // 每次旋转角度

    private Context context;
    private ImageView iconView; // Icon
    private TextView textView;  // 提示文字
    private OnAnimateListener onAnimateListener;

    Timer timer;
    TimerTask timerTask;

    /**
     * Written by the timer thread and read through the static accessors.
     */
    float rotationAngle = 0f;
    float translationX = 0f;
    /**
     * Starts at MODE_LEFT whatever directMode is; the task switches it to MODE_RIGHT at the first
     * limit and never switches it back.
     */
    int direction = 0;
    private float scale = 1f;

    public static float getRotationAngle(PanoramaGuideAnimate animate) {
        return animate.rotationAngle;
    }

    /**
     * Returns the value passed in, not the previous scale.
     */
    public static float setScale(PanoramaGuideAnimate animate, float scale) {
        animate.scale = scale;
        return scale;
    }

    public static Handler getAnimateHandler(PanoramaGuideAnimate animate) {
        return animate.handler;
    }

    public static ImageView getIconView(PanoramaGuideAnimate animate) {
        return animate.iconView;
    }

    public static OnAnimateListener getOnAnimateListener(PanoramaGuideAnimate animate) {
        return animate.onAnimateListener;
    }

    public static float getIconTranslationX(PanoramaGuideAnimate animate) {
        return animate.translationX;
    }

    public static float getScale(PanoramaGuideAnimate animate) {
        return animate.scale;
    }

    public PanoramaGuideAnimate(Context context) {
        super(context);
        attachContext(context);
    }

    public PanoramaGuideAnimate(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        attachContext(context);
    }

    private void attachContext(Context context) {
        this.context = context;

    }

    /**
     * Does nothing before initViews, since both fields are still null then.
     */
    public void stopAnimation() {
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void initViews(int directMode) {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        iconView = new ImageView(context);
        iconView.setImageResource(R.drawable.rotate_logo);
        // Size and margin are raw pixels, not converted from dp.
        LinearLayout.LayoutParams iconParams = new LayoutParams(100, 100);
        iconParams.bottomMargin = 20;
        addView(iconView, iconParams);

        textView = new TextView(context);
        if (directMode == MODE_RIGHT) {
            textView.setText(context.getResources().getString(R.string.contact_slide_left_to_right_exit));
        } else {
            textView.setText(context.getResources().getString(R.string.contact_slide_right_to_left_exit));
        }
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(14);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(textView, textParams);

        iconView.setRotationY(0);
        iconView.setTranslationX(0);
        startAnimation();
    }

    private void startAnimation() {
        // Cancels any earlier run so that only one task steps the shared fields.
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            private float rotationStep = ANGLE_STEP;
            // 140 / (45 / 0.15) = 140 / 300 ≈ 0.467, so the translation reaches its limit in the
            // same 300 or so ticks the rotation needs to reach 45.
            private float translationStep = (float) MAX_TRANSLATION_X / (MAX_ROTATION_ANGLE / rotationStep);

            @Override
            public void run() {
                if (direction == MODE_LEFT) { // y轴旋转方向
                    rotationAngle = rotationAngle + rotationStep;
                    translationX = translationX - 1f * translationStep;
                } else {
                    rotationAngle = rotationAngle - rotationStep;
                    translationX = translationX + 1f * translationStep;
                }

                // First phase: about 300 ticks to +45 degrees and -140. The return phase then
                // takes about 600 ticks to reach -45 and +140, which ends the run after roughly
                // 900 ticks.
                if (rotationAngle >= MAX_ROTATION_ANGLE || translationX <= -MAX_TRANSLATION_X) {
                    direction = MODE_RIGHT;
                }
                if (rotationAngle <= -MAX_ROTATION_ANGLE || translationX >= MAX_TRANSLATION_X) {
                    // 完成动画
                    if (timer != null) {
                        // Cancelling from inside run stops later runs; the task touches no views
                        // itself and only posts message codes.
                        timer.cancel();
                    }
                    if (timerTask != null) {
                        timerTask.cancel();
                    }
                    handler.sendEmptyMessage(MSG_FINISH);
                } else {
                    handler.sendEmptyMessage(MSG_UPDATE);
                }
            }
        };

        // Waits 800 ms, then runs at a fixed delay of 1 ms, so the whole swing takes at least
        // about 0.9 s and often longer, depending on scheduling.
        timer.schedule(timerTask, 800, 1);
    }

    /**
     * Receives the message codes the timer task posts, built with a reference to this view.
     */
    private Handler handler = new GuideAnimateHandler(this);

    public void setOnAnimateListener(OnAnimateListener onAnimateListener) {
        this.onAnimateListener = onAnimateListener;
    }
}
