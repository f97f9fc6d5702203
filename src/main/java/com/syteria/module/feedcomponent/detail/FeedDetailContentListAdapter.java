package com.syteria.module.feedcomponent.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.proxy.feedcomponent.ui.detail.AbsFeedDetailRichContentAdapter;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

/**
 * The detail page's rich content of the feed of uin: one row per content item, the text items
 * as text. setEditable is the page's background switch (the rows are drawn on the detail
 * background while it is on).
 */
public class FeedDetailContentListAdapter extends AbsFeedDetailRichContentAdapter {
    final Context context;
    final long uin;
    final OnFeedElementClickListener clickListener;
    List contents = new ArrayList();
    boolean loading;
    boolean needBackground;

    public FeedDetailContentListAdapter(Context context, long uin, OnFeedElementClickListener clickListener) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.context = context;
        this.uin = uin;
        this.clickListener = clickListener;
    }

    @Override
    public void setContents(List contents) {
        this.contents = contents == null ? new ArrayList() : new ArrayList(contents);
        notifyDataSetChanged();
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void setEditable(boolean editable) {
        this.needBackground = editable;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return contents.size();
    }

    @Override
    public Object getItem(int position) {
        return contents.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        Object item = contents.get(position);
        row.setText(item instanceof CharSequence ? (CharSequence) item : "");
        if (needBackground) {
            row.setBackgroundColor(FeedResources.getResourceIntB(20));
        } else {
            row.setBackgroundResource(0);
        }
        return row;
    }
}
