package com.syteria.module.feedcomponent.detail;

import android.content.Context;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.detail.AbsDetailWidgetView;
import com.syteria.util.ViewUtils;

import mqq.app.MobileQQ;

/**
 * The blank row under the detail page's comments (widget type 1): as high as its widget data
 * (an Integer, in dp) says, on the detail background when the page draws one.
 */
public class FeedDetailBlankAreaWidgetView extends AbsDetailWidgetView {
    public FeedDetailBlankAreaWidgetView(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void initUI(Context context) {
        this.widgetType = 1;
        setMinimumHeight(widgetData instanceof Integer ? ViewUtils.dpToPx(((Integer) widgetData).intValue()) : 0);
    }

    public void setNeedBackground(boolean needBackground) {
        if (needBackground) {
            setBackgroundColor(FeedResources.getResourceIntB(20));
        }
    }
}
