package com.syteria.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.syteria.cover.business.QZoneWidgetControllerDecorator;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The cover widget in the friend feed's header: shown with the widget data once it has loaded,
 * hidden while the widget has nothing to show.
 */
public class QZoneFeedsHeaderWidgetView extends QZoneWidgetControllerDecorator {

    public QZoneFeedsHeaderWidgetView(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public QZoneFeedsHeaderWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the widget with data (main thread). */
    public void onDataLoaded(Object data) {
        setWidgetData(data);
        setVisibility(VISIBLE);
    }

    /** The widget's data is being fetched again: its own content reloads too. */
    public void onRefresh() {
        if (getController() != null) {
            getController().refresh();
        }
    }

    /** No data came (or the widget is off): the widget is hidden. */
    public void onLoadFailed() {
        setVisibility(GONE);
    }
}
