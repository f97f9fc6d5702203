// Stand-in for the host app (com.tencent.mobileqq.widget.WebViewProgressBar): the thin page-load progress bar over a web view.
package com.tencent.mobileqq.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WebViewProgressBar extends View {

    private final Paint mPaint = new Paint();
    private WebViewProgressBarController mController;

    public WebViewProgressBar(Context context) {
        this(context, null);
    }

    public WebViewProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.rgb(0x12, 0xB7, 0xF5));
    }

    public void setController(WebViewProgressBarController controller) {
        mController = controller;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int progress = mController == null ? 0 : mController.getProgress();
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), mPaint);
    }
}
