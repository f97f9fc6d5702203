package com.syteria.cover.business;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The cover widget's view in the home page header: it sizes itself to its controller's content
 * (plus padding), draws it, and hands clicks to the controller's listener.
 */
public class QZoneWidgetControllerDecorator extends View {

    private QZoneWidgetBaseController controller;

    public QZoneWidgetControllerDecorator(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public QZoneWidgetControllerDecorator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QZoneWidgetControllerDecorator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isInitialized() {
        return this.controller != null;
    }

    /**
     * Makes the widget's controller. The yellow-diamond widget is the one kind this header shows;
     * widgetType is the header's widget type as the panel passes it.
     */
    public void init(Context context, Handler handler, int widgetType) {
        this.controller = new QZoneWidgetQZoneVipController(context, handler);
        this.controller.setHostView(this);
        setOnClickListener(this.controller.getClickListener());
    }

    public QZoneWidgetBaseController getController() {
        return this.controller;
    }

    /**
     * Binds new widget data (main thread) and lays out and draws the widget again.
     */
    public void setWidgetData(Object data) {
        if (this.controller != null) {
            this.controller.bindData(data);
            requestLayout();
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (this.controller != null) {
            width = this.controller.getContentWidth();
            height = this.controller.getContentHeight();
        }
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.controller != null) {
            canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop());
            this.controller.onDrawContent(canvas);
            canvas.restore();
        }
    }
}
