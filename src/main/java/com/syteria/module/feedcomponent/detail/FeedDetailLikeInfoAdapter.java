package com.syteria.module.feedcomponent.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.proxy.feedcomponent.ui.detail.AbsDetailExtraAdapter;

import mqq.app.MobileQQ;

/**
 * The detail page's row under the content: who liked the feed (the feed's like text), shown
 * while the header is visible and the feed has likes. The footer switch draws the row on the
 * detail background; a tap opens the like list (PRAISE_LIST for the page's listener).
 */
public class FeedDetailLikeInfoAdapter extends AbsDetailExtraAdapter {
    final Context context;
    final int type;
    final long uin;
    final OnFeedElementClickListener clickListener;
    BusinessFeedData feedData;
    boolean visible = true;
    boolean needBackground;

    public FeedDetailLikeInfoAdapter(Context context, int type, long uin, OnFeedElementClickListener clickListener) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.context = context;
        this.type = type;
        this.uin = uin;
        this.clickListener = clickListener;
    }

    @Override
    public void bindFeedData(BusinessFeedData feed) {
        this.feedData = feed;
        notifyDataSetChanged();
    }

    @Override
    public void setHeaderVisible(boolean visible) {
        this.visible = visible;
        notifyDataSetChanged();
    }

    @Override
    public void setFooterVisible(boolean visible) {
        this.needBackground = visible;
    }

    String likeText() {
        return feedData == null || feedData.getLikeInfoV2() == null ? null : feedData.getLikeInfoV2().displayStr;
    }

    @Override
    public int getCount() {
        return visible && !TextUtils.isEmpty(likeText()) ? 1 : 0;
    }

    @Override
    public Object getItem(int position) {
        return feedData;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        row.setText(likeText());
        if (needBackground) {
            row.setBackgroundColor(FeedResources.getResourceIntB(20));
        }
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v, FeedElement.PRAISE_LIST, position, feedData);
                }
            }
        });
        return row;
    }
}
