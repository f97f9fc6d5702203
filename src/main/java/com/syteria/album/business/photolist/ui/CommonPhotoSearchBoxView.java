/*
 * Hosts a list inside a LinearLayout and backs it with a PhotoSearchAdapter that is given this
 * view at construction. Every constructor runs initView, so the list and adapter exist before any
 * public call. bind stores the listener and hands the model to the adapter. refresh asks the
 * adapter to redraw its rows. The static getListener returns whatever listener the last bind
 * supplied.
 */
package com.syteria.album.business.photolist.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.tencent.widget.ListView;

import unnamed.AlbumPhotoSearchBoxView;
import unnamed.PhotoSearchAdapter;
import unnamed.SectionedListModel;

public class CommonPhotoSearchBoxView extends LinearLayout {
    private static final int PHOTO_COLUMN_COUNT = 3;
    private static final int SEARCH_BOX_SPAN_COUNT = 4;
    private static final String TAG = "AlbumPhotoSearchBox";
    private PhotoSearchAdapter adapter;
    private AlbumPhotoSearchBoxView listener;
    private ListView listView;

    public CommonPhotoSearchBoxView(Context context) {
        super(context);
        initView();
    }

    public CommonPhotoSearchBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CommonPhotoSearchBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout as a child and returns this view, so
        // findViewById searches the newly added hierarchy.
        this.listView = (ListView) LayoutInflater.from(getContext()).inflate(2130904408, this).findViewById(2131433858);
        this.adapter = new PhotoSearchAdapter(this, getContext());
        this.listView.setAdapter(this.adapter);
    }

    /**
     * The listener is stored before the data is handed to the adapter, so it is in place by the
     * time the adapter holds the model.
     */
    public void bind(SectionedListModel model, AlbumPhotoSearchBoxView listener) {
        this.listener = listener;
        if (this.adapter != null) {
            this.adapter.setData(model);
        }
    }

    public void refresh() {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    public ListView getListView() {
        return this.listView;
    }

    /**
     * Returns null until bind has been called, since the field starts unset.
     */
    public static AlbumPhotoSearchBoxView getListener(CommonPhotoSearchBoxView v) {
        return v.listener;
    }
}
