/*
 * A detail-page widget that inflates its layout into itself and handles taps on the whole view
 * with a HostSpaceClickListener built around this instance. Each constructor calls initView, so
 * the widget type, layout and listener are set up whichever constructor is used. The static
 * methods return the view's clickListener and widgetData to code outside the instance.
 */
package com.syteria.module.feedcomponent.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.proxy.feedcomponent.ui.detail.AbsDetailWidgetView;

import mqq.app.MobileQQ;

import unnamed.HostSpaceClickListener;

public class FeedDetailEnterHostSpaceWidgetView extends AbsDetailWidgetView {
    public static OnFeedElementClickListener getClickListener(FeedDetailEnterHostSpaceWidgetView self) {
        return self.clickListener;
    }

    public static Object getWidgetTag(FeedDetailEnterHostSpaceWidgetView self) {
        return self.widgetData;
    }

    /**
     * Returns the same field as getClickListener.
     */
    public static OnFeedElementClickListener getClickListenerCopy(FeedDetailEnterHostSpaceWidgetView self) {
        return self.clickListener;
    }

    /**
     * Returns the same field as getWidgetTag.
     */
    public static Object getWidgetTagCopy(FeedDetailEnterHostSpaceWidgetView self) {
        return self.widgetData;
    }

    public FeedDetailEnterHostSpaceWidgetView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public FeedDetailEnterHostSpaceWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FeedDetailEnterHostSpaceWidgetView(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        initView(context);
    }

    /**
     * The listener is attached to this view itself, so a tap anywhere on it reaches the listener
     * unless a clickable child consumes it.
     */
    void initView(Context context) {
        this.widgetType = 0;
        LayoutInflater.from(context).inflate(FeedResources.getLayoutId(1674), this);
        setOnClickListener(new HostSpaceClickListener(this));
    }
}
