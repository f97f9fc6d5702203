/*
 * Adapts a list of SearchEventTag results into rows for an Android list inside
 * QZoneAddEventTagActivity. setItems supplies the list, and getView binds each result's title and
 * subtitle into a row. Each row gets its own click listener built from this adapter and the row
 * position. The static getters let such outside code read the activity and list back from the
 * adapter instance. The activity serves both as the inflation context and as the value those
 * getters return.
 */
package com.syteria.event.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.activity.QZoneAddEventTagActivity;
import com.syteria.event.ui.model.SearchEventTag;

import java.util.List;

import mqq.app.MobileQQ;

import unnamed.SearchEventTagClickListener;

public class QzoneSearchEventTagAdapter extends BaseAdapter {
    private List items;
    private QZoneAddEventTagActivity activity;

    /**
     * Static accessor giving code that holds only the adapter access to its private activity.
     */
    public static QZoneAddEventTagActivity getActivity(QzoneSearchEventTagAdapter qzoneSearchEventTagAdapter) {
        return qzoneSearchEventTagAdapter.activity;
    }

    /**
     * Returns the live list reference, so a caller reading it sees the same list the rows are
     * bound from.
     */
    public static List getItems(QzoneSearchEventTagAdapter qzoneSearchEventTagAdapter) {
        return qzoneSearchEventTagAdapter.items;
    }

    public QzoneSearchEventTagAdapter(QZoneAddEventTagActivity activity) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.activity = activity;
    }

    /**
     * Does not notify observers; the caller must refresh the list after changing items.
     */
    public void setItems(List items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // An unset list counts as zero rows.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Has no null or bounds check; only valid for positions below getCount.
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row shares id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QzoneSearchEventTagAdapter$ViewHolder viewHolder;
        // Views are created only on inflation. Recycled views reuse the holder from the tag and
        // take a click listener for their new position.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.activity).inflate(2130970807, null);
            viewHolder = new QzoneSearchEventTagAdapter$ViewHolder();
            viewHolder.titleView = (TextView) convertView.findViewById(2131372106);
            viewHolder.subtitleView = (TextView) convertView.findViewById(2131372107);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (QzoneSearchEventTagAdapter$ViewHolder) convertView.getTag();
        }
        convertView.setOnClickListener(new SearchEventTagClickListener(this, position));
        // Each element must be a SearchEventTag, or the cast fails. Its Spannable title keeps any
        // spans when set on the TextView.
        SearchEventTag item = (SearchEventTag) this.items.get(position);
        viewHolder.titleView.setText(item.title);
        viewHolder.subtitleView.setText(item.subtitle);
        return convertView;
    }
}
