// Stand-in for the host app (com.tencent.biz.widgets.ElasticHorScrView): the host's horizontal scroll view, Android's own.
package com.tencent.biz.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class ElasticHorScrView extends HorizontalScrollView {

    public ElasticHorScrView(Context context) {
        super(context);
    }

    public ElasticHorScrView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean move = true;

    /** Whether a drag scrolls the row; off when its content fits. */
    public void setMove(boolean move) {
        this.move = move;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return move && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return move ? super.onTouchEvent(ev) : false;
    }
}
