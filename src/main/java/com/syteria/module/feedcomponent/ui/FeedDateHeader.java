/*
 * A header view that inflates its layout, sets click listeners on its icon and on itself, and
 * shows a timestamp as a year and a month. setData stores the timestamp and rebuilds the text each
 * time.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.Calendar;

import mqq.app.MobileQQ;

import unnamed.FeedDateHeaderClickListener;
import unnamed.FeedDateHeaderIconClickListener;

public class FeedDateHeader extends BaseFeedView {
    @Override
    protected void loadContent() {}

    /**
     * Always reports not loaded, and loadContent does nothing.
     */
    @Override
    protected boolean isLoaded() {return false;}

    public FeedDateHeader(Context context, AttributeSet attr) {
        super(context, attr);
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        initView(context);
    }

    void initView(Context context) {
        LayoutInflater.from(context).inflate(FeedResources.getLayoutId(1693), this);
        dateText = (TextView) findViewById(FeedResources.getViewId(2575));
        iconView = (ImageView) findViewById(FeedResources.getViewId(2576));
        iconView.setOnClickListener(new FeedDateHeaderIconClickListener(this));
        FeedDateHeader.this.setOnClickListener(new FeedDateHeaderClickListener(this));
    }

    /**
     * The Calendar uses the default time zone. Calendar.MONTH counts from 0, so 1 is added: index
     * 0 is shown as 1, with no zero padding.
     */
    public void setData(long timestamp) {
        this.timestamp = timestamp;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        dateText.setText(year + "\u5e74" + month + "\u6708");
    }

    ImageView iconView;
    TextView dateText;
    /**
     * Last value passed to setData; public so other code can read it.
     */
    public long timestamp;
}
