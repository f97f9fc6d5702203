package com.syteria.cover.business;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * One kind of cover widget, drawn by QZoneWidgetControllerDecorator: it binds the widget data,
 * reports the size of its content, draws it and gives the click action. Messages for the header
 * go through the handler it was made with.
 */
public abstract class QZoneWidgetBaseController {

    public Context context;

    public Handler handler;

    /** How often, in ms, the widget wants its content refreshed. */
    protected int refreshInterval;

    /** The view that draws this controller; null until the decorator attaches it. */
    private View hostView;

    public QZoneWidgetBaseController(Context context, Handler handler) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.context = context;
        this.handler = handler;
    }

    public abstract void onDrawContent(Canvas canvas);

    public abstract void bindData(Object data);

    public abstract void loadDataAsync();

    public abstract int getContentWidth();

    public abstract int getContentHeight();

    public abstract int getRefreshInterval();

    public abstract View.OnClickListener getClickListener();

    public abstract String getTitle();

    public void setHostView(View view) {
        this.hostView = view;
    }

    /**
     * Reloads the widget's content in the background; it redraws itself when done.
     */
    public void refresh() {
        loadDataAsync();
    }

    /**
     * Asks the host view to draw again. Safe from any thread; does nothing before the controller
     * is attached.
     */
    public void invalidate() {
        View view = this.hostView;
        if (view != null) {
            view.postInvalidate();
        }
    }
}
