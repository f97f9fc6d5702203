package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.ClickedPoint;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;

import mqq.app.MobileQQ;

/**
 * The "评论" entry under a feed: one GuideCommentArea, whose right-hand icon offers a rapid
 * comment, a red pocket or a doodle comment. A tap reports the area's clicked element.
 */
public class GuideCommentBar extends View {
    final GuideCommentArea area = new GuideCommentArea();
    final SubAreaShell areaShell;
    OnFeedElementClickListener clickListener;
    int feedSection;
    int feedIndex;

    public GuideCommentBar(Context context) {
        this(context, null);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public GuideCommentBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.areaShell = SubAreaShell.obtain(this.area);
        this.areaShell.setOnAreaClickListener(new SubAreaShell.OnAreaClickListener() {
            @Override
            public void onAreaClick(SubAreaShell shell, TextCell cell) {
                if (clickListener != null) {
                    clickListener.onElementClick(GuideCommentBar.this, (FeedElement) area.getClickedElement(), feedSection, getClickedPoint());
                }
            }
        });
        this.areaShell.setHostView(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), this.area.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        this.areaShell.draw(canvas, GuideCommentArea.paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.areaShell.onTouch(event) || super.onTouchEvent(event);
    }

    /** VISIBLE shows the icon on the right, any other value hides it. */
    public void setRapidIconVisibility(int visibility) {
        this.area.setState(visibility == View.VISIBLE ? 0 : 1);
    }

    /** An icon url makes the red pocket icon show that image instead of the plain one. */
    public void setGuideCommentRedPocketIconUrl(String url) {
        this.area.setUseAvatar(!TextUtils.isEmpty(url));
        this.area.setImageUrl(url);
    }

    public void setShowRedPocket(boolean show) {
        this.area.setRedPocket(show);
        invalidate();
    }

    /** A red pocket that is shown but not enabled offers no red pocket icon. */
    public void setEnableRedPocket(boolean enable) {
        this.area.setRedPocket(this.area.redPocket && enable);
        invalidate();
    }

    public void setShowRapidCommentInBox(boolean show) {
        this.area.setRapidComment(show);
        invalidate();
    }

    public void setShowDoodleIcon(boolean show) {
        this.area.setDoodle(show);
        invalidate();
    }

    public void setOnFeedElementClickListener(OnFeedElementClickListener listener) {
        this.clickListener = listener;
    }

    public void setFeedPosition(int section, int index) {
        this.feedSection = section;
        this.feedIndex = index;
    }

    public ClickedPoint getClickedPoint() {
        return new ClickedPoint(0, 0, getLeft(), getTop(), getRight(), getBottom());
    }
}
