/*
 * A detail-page widget that inflates a fixed layout into itself on a transparent background, then
 * shows or hides itself from a Boolean passed as widget data. initUI sets the widget type and
 * builds the content, and setWidgetData passes the data to the base class before it changes
 * visibility.
 */
package com.syteria.module.feedcomponent.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.detail.AbsDetailWidgetView;

import mqq.app.MobileQQ;
import android.view.View;

public class FeedDetailCommentTipsWidgetView extends AbsDetailWidgetView {
    public FeedDetailCommentTipsWidgetView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FeedDetailCommentTipsWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedDetailCommentTipsWidgetView(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The layout is inflated with this view as root, so its views become children of this widget;
     * background colour 0 is fully transparent.
     */
    public void initUI(Context context) {
        this.widgetType = 2;
        setBackgroundColor(0);
        LayoutInflater.from(context).inflate(FeedResources.getLayoutId(1676), this);
    }

    @Override
    public void setWidgetData(Object data) {
        super.setWidgetData(data);
        // Non-Boolean data, including null, leaves visibility as it was after the base call.
        if (!(data instanceof Boolean)) {
            return;
        }
        if (((Boolean) data).booleanValue()) {
            setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden tips take no layout space.
            setVisibility(View.GONE);
        }
    }
}
