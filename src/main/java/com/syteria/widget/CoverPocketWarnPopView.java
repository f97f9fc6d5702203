/*
 * Shows an image popup above an anchor view and scales it in and out. show places the PopupWindow
 * and calls animateShow(true), which passes 1 to spring.b; hide and the window's own dismiss pass
 * 0. setProgress applies a mapped value as the content view's scale. The image URL is read from
 * QzoneConfig, with a built-in default as the fallback.
 */
package com.syteria.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.ViewUtils;
import com.tencent.component.animation.rebound.Spring;
import com.tencent.component.animation.rebound.SpringConfig;
import com.tencent.component.animation.rebound.SpringSystem;
import com.tencent.component.animation.rebound.SpringUtil;
import com.tencent.mobileqq.R;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

import unnamed.PocketWarnSpringListener;

public class CoverPocketWarnPopView {
    private Context context;
    private CoverPocketWarnPopView$RedPocketWarnPopWindow popWindow;
    private View contentView;
    private View anchorView;
    private String bgUrl;
    private final String defaultBgUrl = "http://static.example/aoi/sola/20161013160138_A2IimkvCDC.png";
    private AsyncImageView coverImage;
    private SpringSystem springSystem;
    private Spring spring;
    private boolean showing;

    public static View getContentView(CoverPocketWarnPopView view) {
        return view.contentView;
    }

    public static CoverPocketWarnPopView$RedPocketWarnPopWindow getPopWindow(CoverPocketWarnPopView view) {
        return view.popWindow;
    }

    public CoverPocketWarnPopView(Context context, View anchorView) {
        // dalvik verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.context = context;
        this.anchorView = anchorView;
        this.bgUrl = QzoneConfig.getInstance().getConfig("QzoneCover", "secondCoverRedPocketPopBg", defaultBgUrl);
        initViews();
    }

    private void initViews() {
        this.contentView = LayoutInflater.from(context).inflate(R.layout.cover_pocket_warn, null);
        coverImage = (AsyncImageView) contentView.findViewById(R.id.cover_image);
        coverImage.setAsyncImage(bgUrl);
        // Outside-touchable lets a tap outside the popup reach the window, which then calls the
        // overridden dismiss.
        popWindow = new CoverPocketWarnPopView$RedPocketWarnPopWindow(this, contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);
        initSpring();
    }

    private void initSpring() {
        springSystem = SpringSystem.a_3();
        // Built once per instance; the listener attached here receives this object.
        spring = springSystem.a_2().a(SpringConfig.b(5, 10)).a(new PocketWarnSpringListener(this));
    }

    /**
     * Both axes get the same value, so the popup keeps its proportions while it grows or shrinks.
     */
    public void setProgress(float currentValue) {
        currentValue = mapValue(currentValue, 0.0f, 1.0f);
        ViewUtils.setScaleX(contentView, currentValue);
        ViewUtils.setScaleY(contentView, currentValue);
    }

    public float mapValue(float value, float begin, float end) {
        return (float) SpringUtil.a(value, 0, 1, begin, end);
    }

    /**
     * showing is set before the spring moves, so hide can tell whether a close is still needed.
     */
    public void animateShow(boolean animateShow) {
        if (animateShow) {
            showing = true;
            spring.b(1);
        } else {
            showing = false;
            spring.b(0);
        }
    }

    public void show() {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // 展示在锚点的上方
        popWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0], location[1] - ViewUtils.dpToPx(35) - ViewUtils.dpToPx(10));
        animateShow(true);
    }

    /**
     * Repeated calls while hidden do nothing.
     */
    public void hide() {
        if (showing) {
            animateShow(false);
        }
    }
}
