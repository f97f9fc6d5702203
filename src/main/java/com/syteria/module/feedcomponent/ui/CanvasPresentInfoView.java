package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.syteria.R;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellPresentInfo;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;

import mqq.app.MobileQQ;

/**
 * The detail page's present board: how many presents the feed received. A tap reports
 * PRESENT_BOARD with the feed. Hidden while the feed has no presents.
 */
public class CanvasPresentInfoView extends TextView implements View.OnClickListener {
    OnFeedElementClickListener onFeedElementClickListener;
    BusinessFeedData feedData;

    public CanvasPresentInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        setOnClickListener(this);
    }

    public void setOnFeedElementClickListener(OnFeedElementClickListener listener) {
        this.onFeedElementClickListener = listener;
    }

    public void setFeedData(BusinessFeedData feedData) {
        this.feedData = feedData;
        CellPresentInfo presentInfo = feedData != null ? feedData.cellPresentInfo : null;
        if (presentInfo == null || presentInfo.num <= 0) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        setText(getResources().getString(R.string.detail_present_count, Long.valueOf(presentInfo.num)));
    }

    @Override
    public void onClick(View view) {
        if (onFeedElementClickListener != null) {
            onFeedElementClickListener.onClick(this, FeedElement.PRESENT_BOARD, 0, feedData);
        }
    }
}
