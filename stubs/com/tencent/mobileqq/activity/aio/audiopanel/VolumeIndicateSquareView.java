// Stand-in for the host app (com.tencent.mobileqq.activity.aio.audiopanel.VolumeIndicateSquareView): a row of squares lit up to the current volume level.
package com.tencent.mobileqq.activity.aio.audiopanel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class VolumeIndicateSquareView extends View {

    private static final int SQUARES = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mLevel;
    private boolean mStarted;

    public VolumeIndicateSquareView(Context context) {
        super(context);
    }

    public VolumeIndicateSquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        mStarted = true;
        invalidate();
    }

    public void setVolumeLevel(int level) {
        mLevel = Math.max(0, Math.min(SQUARES, level));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() / SQUARES;
        int size = Math.min(w, getHeight());
        for (int i = 0; i < SQUARES; i++) {
            mPaint.setColor(mStarted && i < mLevel ? Color.rgb(0x12, 0xB7, 0xF5) : Color.LTGRAY);
            int left = i * w + (w - size) / 2;
            canvas.drawRect(left + 2, (getHeight() - size) / 2 + 2, left + size - 2, (getHeight() + size) / 2 - 2, mPaint);
        }
    }
}
