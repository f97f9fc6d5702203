/*
 * Inflates a list and wraps it with a PhotoListAdapter built from the host and click listener
 * supplied at construction. Callers set photos, album data and status; each change is pushed into
 * the adapter. refreshAdapter redraws the rows and then fixes the list's height to fit every row.
 * The adapter reaches the list only when attachAdapter is called.
 */
package com.syteria.album.business.photolist.ui.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.syteria.album.data.model.AlbumCacheData;
import com.tencent.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AlbumPhotoListHost;
import unnamed.FakeVideoItemClickListener;
import unnamed.PhotoListAdapter;
import unnamed.ToastManager;

public class QZoneAlbumFakeVideoView extends RelativeLayout {
    private PhotoListAdapter adapter;
    private AlbumCacheData albumData;
    private HashMap busiParam;
    private Context context;
    private ListView listView;
    private OnClickListener mOnClickListener;
    private AlbumPhotoListHost mRelativePhotoListActivity;
    private List photoData = new ArrayList();
    private View rootView;

    public QZoneAlbumFakeVideoView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public QZoneAlbumFakeVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public QZoneAlbumFakeVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Only this constructor sets the host and click listener; the others leave both null, so their
     * adapter gets a null host and the owner flag false.
     */
    public QZoneAlbumFakeVideoView(Context context, AlbumPhotoListHost activity, OnClickListener clickListner) {
        super(context);
        this.context = context;
        this.mRelativePhotoListActivity = activity;
        this.mOnClickListener = clickListner;
        init();
    }

    private void init() {
        // With a null context nothing is inflated, and listView and adapter stay null.
        if (this.context != null) {
            this.rootView = LayoutInflater.from(this.context).inflate(2130903994, this);
            this.listView = (ListView) this.rootView.findViewById(2131431926);
            this.adapter = new PhotoListAdapter(this.mRelativePhotoListActivity, this.mOnClickListener);
            // Owner is true only when a host exists and its album id equals the current album id
            // held by ToastManager.
            this.adapter.setOwner(this.mRelativePhotoListActivity != null && ToastManager.getInstance().getCurrentAlbumId() == this.mRelativePhotoListActivity.getAlbumId());
            this.listView.setOnItemClickListener(new FakeVideoItemClickListener(this));
        }
    }

    public void attachAdapter() {
        this.listView.setAdapter(this.adapter);
    }

    public ListView getListView() {
        return this.listView;
    }

    public void setAlbumData(AlbumCacheData albumData) {
        this.albumData = albumData;
    }

    public void setBusiParam(HashMap busiParam) {
        this.busiParam = busiParam;
    }

    /**
     * Clears the stored list in place, so a list earlier passed to setPhotoData is emptied as
     * well, since the reference itself is kept.
     */
    public void clearPhotos() {
        if (this.photoData != null) {
            this.photoData.clear();
            if (this.adapter != null) {
                this.adapter.setPhotoList(this.photoData);
            }
        }
    }

    public void setPhotoData(List photoData) {
        this.photoData = photoData;
        if (this.adapter != null) {
            this.adapter.setPhotoList(this.photoData);
        }
    }

    /**
     * Album data is pushed before notifying so rebuilt rows see it, and the height is recomputed
     * afterwards from the new row count.
     */
    public void refreshAdapter() {
        if (this.adapter != null) {
            this.adapter.setAlbumData(this.albumData);
            this.adapter.notifyDataSetChanged();
            setListViewHeightBasedOnChildren();
        }
    }

    public int getItemCount() {
        return this.adapter != null ? this.adapter.getPhotoCount() : 0;
    }

    /**
     * Re-sends the photo list after the status change, then refreshes and resizes.
     */
    public void setStatus(int status) {
        if (this.adapter != null) {
            this.adapter.setStatus(status);
            this.adapter.setPhotoList(this.photoData);
            refreshAdapter();
        }
    }

    public void setListViewHeightBasedOnChildren() {
        if (this.listView != null && this.adapter != null) {
            View listItem;
            int totalHeight = 0;
            int listCount = this.adapter.getCount();
            int nFirstHeight = 0;
            int nSecondHeight = 0;
            // Only the first two rows are measured; every row after the first is assumed as high as the second
            for (int i = 0; i < listCount; i++) {
                listItem = this.adapter.getView(i, null, this.listView);
                // Measuring with 0, 0 uses unspecified constraints, so each row reports its
                // natural height.
                listItem.measure(0, 0);
                if (i == 0) {
                    nFirstHeight = listItem.getMeasuredHeight();
                }
                if (i == 1) {
                    nSecondHeight = listItem.getMeasuredHeight();
                    break;
                }
            }
            if (this.adapter.getCount() > 0) {
                // With first row 100, second 80, 5 rows and divider 2, the height is 80*4 + 100 +
                // 2*4 = 428; with one row the second height stays 0, giving just the first row's
                // height.
                totalHeight = (nSecondHeight * (this.adapter.getCount() - 1)) + nFirstHeight + (this.listView.getDividerHeight() * (this.adapter.getCount() - 1));
            }
            ViewGroup.LayoutParams params = this.listView.getLayoutParams();
            // With no rows the list is set to height 0.
            params.height = totalHeight;
            this.listView.setLayoutParams(params);
        }
    }
}
