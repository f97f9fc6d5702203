package com.syteria.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.util.ViewUtils;

import unnamed.ScrollStateListener;
import unnamed.TextData;

/**
 * Tab row of the tabbed title bar (QzoneTabTitleBar): one text tab per added TextData, the
 * selected one marked, and an indicator line under the tabs that follows the pager's scroll.
 */
public class QZoneTabContainer extends LinearLayout implements View.OnClickListener {
    private ScrollStateListener tabClickListener;
    private int currentTab;
    private int indicatorPosition;
    private float indicatorOffset;
    private final Paint indicatorPaint = new Paint();

    public QZoneTabContainer(Context context) {
        this(context, null);
    }

    public QZoneTabContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(0xff12b7f5);
    }

    public void addTab(TextData tab) {
        TextView tabView = new TextView(getContext());
        tabView.setText(tab == null ? null : tab.text);
        tabView.setGravity(Gravity.CENTER);
        tabView.setTag(getChildCount());
        tabView.setOnClickListener(this);
        addView(tabView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        tabView.setSelected(getChildCount() - 1 == currentTab);
    }

    public void setOnTabClickLisnter(ScrollStateListener listener) {
        tabClickListener = listener;
    }

    public void setCurrentTab(int index) {
        currentTab = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        updateIndicator(index, 0.0f);
    }

    /**
     * Places the indicator at tab position, moved offset (0..1) of the way toward the next tab.
     */
    public void updateIndicator(int position, float offset) {
        indicatorPosition = position;
        indicatorOffset = offset;
        invalidate();
    }

    @Override
    public void onClick(View v) {
        int index = (Integer) v.getTag();
        if (tabClickListener == null) {
            return;
        }
        if (index == currentTab) {
            tabClickListener.onTabReselected(index);
        } else {
            tabClickListener.onTabSelected(currentTab, index);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = getChildAt(indicatorPosition);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft() + tab.getWidth() * indicatorOffset;
        int height = ViewUtils.dpToPx(2.0f);
        canvas.drawRect(left, getHeight() - height, left + tab.getWidth(), getHeight(), indicatorPaint);
    }
}
