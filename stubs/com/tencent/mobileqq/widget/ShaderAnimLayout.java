// Stand-in for the host app (com.tencent.mobileqq.widget.ShaderAnimLayout): a layout that slides its content in and out sideways (a list row's action area).
package com.tencent.mobileqq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ShaderAnimLayout extends FrameLayout {

    public ShaderAnimLayout(Context context) {
        super(context);
    }

    public ShaderAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(View.VISIBLE);
        setTranslationX(getWidth());
        animate().translationX(0).setDuration(200).start();
    }

    public void hide() {
        animate().translationX(getWidth()).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                setVisibility(View.GONE);
                setTranslationX(0);
            }
        }).start();
    }

    public void showImmediately() {
        animate().cancel();
        setTranslationX(0);
        setVisibility(View.VISIBLE);
    }

    public void hideImmediately() {
        animate().cancel();
        setTranslationX(0);
        setVisibility(View.GONE);
    }
}
