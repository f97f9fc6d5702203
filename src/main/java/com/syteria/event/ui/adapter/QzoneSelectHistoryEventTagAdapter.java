/*
 * Adapts a list of HistoryEventTagCacheData entries into single-line rows for an Android list
 * inside QZoneAddEventTagActivity. setItems stores the list, and getView inflates or recycles a
 * row and shows each entry's title. Each row gets a click listener built from this adapter and the
 * row position. The static getters let code that holds the adapter read back its activity and its
 * current list. The activity is also the context used to inflate rows.
 */
package com.syteria.event.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.activity.QZoneAddEventTagActivity;
import com.syteria.event.ui.model.HistoryEventTagCacheData;

import java.util.List;

import mqq.app.MobileQQ;

import unnamed.HistoryEventTagClickListener;

public class QzoneSelectHistoryEventTagAdapter extends BaseAdapter {
    private List items;
    private QZoneAddEventTagActivity activity;

    /**
     * Static accessor exposing the private activity to code that holds only this adapter.
     */
    public static QZoneAddEventTagActivity getActivity(QzoneSelectHistoryEventTagAdapter qzoneSelectHistoryEventTagAdapter) {
        return qzoneSelectHistoryEventTagAdapter.activity;
    }

    /**
     * Returns the live list reference, the same one getView binds from.
     */
    public static List getItems(QzoneSelectHistoryEventTagAdapter qzoneSelectHistoryEventTagAdapter) {
        return qzoneSelectHistoryEventTagAdapter.items;
    }

    public QzoneSelectHistoryEventTagAdapter(QZoneAddEventTagActivity activity) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.activity = activity;
    }

    /**
     * Does not notify observers, so the caller must refresh the list after replacing items.
     */
    public void setItems(List items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A list that was never set counts as zero rows.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Has no null or range check; callers must stay below getCount.
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QzoneSelectHistoryEventTagAdapter$ViewHolder viewHolder;
        // The view and holder are created only on inflation. Recycled views reuse the holder from
        // the tag and take a click listener for their new position.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.activity).inflate(2130970810, null);
            viewHolder = new QzoneSelectHistoryEventTagAdapter$ViewHolder();
            viewHolder.titleView = (TextView) convertView.findViewById(2131372113);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (QzoneSelectHistoryEventTagAdapter$ViewHolder) convertView.getTag();
        }
        convertView.setOnClickListener(new HistoryEventTagClickListener(this, position));
        // Each element must be a HistoryEventTagCacheData, or the cast fails.
        HistoryEventTagCacheData item = (HistoryEventTagCacheData) this.items.get(position);
        viewHolder.titleView.setText(item.title);
        return convertView;
    }
}
