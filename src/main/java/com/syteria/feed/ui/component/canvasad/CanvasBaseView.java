package com.syteria.feed.ui.component.canvasad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * A component of a canvas page, stacked at full width in the page's column. position is the
 * component's index in its page, containerPosition its place among all components of the ad.
 * viewHeight is the height the component will take, known from its data before layout.
 */
public class CanvasBaseView extends LinearLayout {
    public int position;
    protected int containerPosition;
    protected int viewHeight;

    public CanvasBaseView(Context context) {
        this(context, null);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public CanvasBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setItemPosition(int position) {
        this.position = position;
    }

    public void setContainerPosition(int containerPosition) {
        this.containerPosition = containerPosition;
    }

    public int getContainerPosition() {
        return containerPosition;
    }

    public int getComponentHeight() {
        return viewHeight;
    }

    public Context getHostContext() {
        return getContext();
    }

    /**
     * Called once all components of the page are added; a component loads what it shows here.
     */
    public void show() {
    }

    /**
     * The component came into view. A still component has nothing to count or start.
     */
    public void reportExposure() {
    }

    /**
     * The component left the view (-100). A still component has nothing to stop.
     */
    public void updateVisibility(int visiblePercent) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void release() {
    }
}
