package com.syteria.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The window a pull-down game shows in over the top of a pull-to-refresh list: hidden, partly
 * shown while the pull passes the partial height (its background fading out), or fully shown.
 */
public class PullGameWindow extends FrameLayout {
    public static final int STATE_HIDDEN = 0;
    public static final int STATE_PARTIAL = 1;
    public static final int STATE_FULL = 2;

    private int state = STATE_HIDDEN;

    public PullGameWindow(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        setVisibility(View.GONE);
    }

    public void setViewHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        setLayoutParams(params);
    }

    public void showPartial() {
        state = STATE_PARTIAL;
        setVisibility(View.VISIBLE);
    }

    public void showFull() {
        state = STATE_FULL;
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        state = STATE_HIDDEN;
        setVisibility(View.GONE);
    }

    /** 0 (clear) to 255 (opaque). */
    public void setBackgroundAlpha(int alpha) {
        Drawable background = getBackground();
        if (background != null) {
            background.setAlpha(alpha);
        }
    }

    /** The release that enters the game is a click on the fully shown window. */
    public void onGameTouch() {
        if (state == STATE_FULL) {
            performClick();
        }
    }

    public int getState() {
        return state;
    }
}
