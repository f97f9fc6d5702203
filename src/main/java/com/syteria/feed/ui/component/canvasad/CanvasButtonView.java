package com.syteria.feed.ui.component.canvasad;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.canvasAd.CanvasButtonInfo;

import mqq.app.MobileQQ;

import unnamed.CanvasButtonClickListener;

/**
 * A button component: its text; a tap opens its link.
 */
public class CanvasButtonView extends CanvasBaseView {
    public CanvasButtonInfo component;
    Button button;

    public CanvasButtonView(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        button = new Button(context);
        button.setOnClickListener(new CanvasButtonClickListener(this));
        addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void setComponentData(CanvasButtonInfo component) {
        this.component = component;
        button.setText(component.btnText);
        button.measure(0, 0);
        viewHeight = button.getMeasuredHeight();
    }
}
