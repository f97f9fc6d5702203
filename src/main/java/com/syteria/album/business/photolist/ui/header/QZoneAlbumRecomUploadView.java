/*
 * RelativeLayout that inflates a list of recommended local photos and fills it through a
 * RecomUploadPhotoAdapter. initView builds the adapter from the host, the click listener and a
 * configured photo count (default 5). It marks the adapter as current when the host's album id
 * equals ToastManager's current id. Callers attach the adapter with bindAdapter, supply photos
 * with setPhotoData, and call refreshAdapter to notify the adapter and resize the list.
 */
package com.syteria.album.business.photolist.ui.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.tencent.widget.ListView;

import common.config.service.QzoneConfig;

import java.util.ArrayList;

import unnamed.AlbumPhotoListHost;
import unnamed.RecomUploadPhotoAdapter;
import unnamed.ToastManager;

public class QZoneAlbumRecomUploadView extends RelativeLayout {
    private int photoCount;
    private View mView;
    private RecomUploadPhotoAdapter mAdapter;
    private LocalPhotoEventGroupCacheData mPhotoData;
    private ListView mListView;
    private Context mContext;
    private AlbumPhotoListHost mEventInfo;
    private OnClickListener mClickListener;

    /**
     * This constructor does not call loadPhotoCountConfig and sets no host or click listener, so
     * the adapter is built with photoCount 0.
     */
    public QZoneAlbumRecomUploadView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public QZoneAlbumRecomUploadView(Context context, AlbumPhotoListHost eventInfo, OnClickListener clickListener) {
        super(context);
        this.mContext = context;
        this.mEventInfo = eventInfo;
        this.mClickListener = clickListener;
        // The count is loaded before initView because initView passes photoCount to the adapter
        // constructor.
        loadPhotoCountConfig();
        initView();
    }

    public QZoneAlbumRecomUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        loadPhotoCountConfig();
        initView();
    }

    public QZoneAlbumRecomUploadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        loadPhotoCountConfig();
        initView();
    }

    private void loadPhotoCountConfig() {
        photoCount = QzoneConfig.getInstance().getConfig("PhotoAlbum", "AlbumRecomUploadBarPhotoCount", 5);
    }

    private void initView() {
        // With a null context nothing is inflated, so mListView and mAdapter stay null and the
        // methods that check them for null do nothing.
        if (mContext != null) {
            mView = LayoutInflater.from(mContext).inflate(2130903994, this);
            // FOCUS_BLOCK_DESCENDANTS
            setDescendantFocusability(393216);
            mListView = (ListView) mView.findViewById(2131431926);
            mAdapter = new RecomUploadPhotoAdapter(mEventInfo, mClickListener, photoCount);
            mAdapter.setCurrentAlbum(mEventInfo != null
                    && ToastManager.getInstance().getCurrentAlbumId() == mEventInfo.getAlbumId());
        }
    }

    public void bindAdapter() {
        mListView.setAdapter(mAdapter);
    }

    public ListView getListView() {
        return mListView;
    }

    /**
     * A null photoData clears the adapter's list. In both cases the adapter is notified, but the
     * list height is not recomputed here.
     */
    public void setPhotoData(LocalPhotoEventGroupCacheData photoData) {
        this.mPhotoData = photoData;
        if (mAdapter != null) {
            if (this.mPhotoData == null) {
                mAdapter.setPhotoList((ArrayList) null);
            } else {
                mAdapter.setPhotoList(this.mPhotoData.mListLocalPhotoDatas);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    public void refreshAdapter() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            setListViewHeightBasedOnChildren();
        }
    }

    public void setListVisible(boolean visible) {
        if (mListView != null) {
            // 0 and 8 are View.VISIBLE and View.GONE, so hiding the list removes it from layout
            // instead of leaving blank space.
            mListView.setVisibility(visible ? 0 : 8);
        }
    }

    /**
     * Sets the list's layout height from measured row heights plus dividers, and does nothing when
     * the list or the adapter is null.
     */
    public void setListViewHeightBasedOnChildren() {
        int emptyHeight = 0;
        if (mListView != null && mAdapter != null) {
            int count = mAdapter.getCount();
            int position = 0;
            int firstHeight = 0;
            int otherHeight;
            // measure the first item and one further item; the rest are taken to be as tall as the second
            while (true) {
                if (position >= count) {
                    otherHeight = 0;
                    break;
                }
                View view = mAdapter.getView(position, null, mListView);
                // measure(0, 0) asks for each row's unconstrained size, because 0 encodes an
                // UNSPECIFIED measure spec.
                view.measure(0, 0);
                if (position == 0) {
                    firstHeight = view.getMeasuredHeight();
                }
                if (position == 1) {
                    otherHeight = view.getMeasuredHeight();
                    break;
                }
                position++;
            }
            // Example: 4 rows, first row 120 px, second row 80 px, divider 2 px gives 120 + 80*3 =
            // 360, plus 2*3 dividers, for a height of 366. With one row only the first row's
            // height counts, and with no rows the height is 0.
            int totalHeight = mAdapter.getCount() > 0 ? firstHeight + otherHeight * (mAdapter.getCount() - 1) : emptyHeight;
            ViewGroup.LayoutParams layoutParams = mListView.getLayoutParams();
            layoutParams.height = totalHeight + mListView.getDividerHeight() * Math.max(0, mAdapter.getCount() - 1);
            mListView.setLayoutParams(layoutParams);
            return;
        }
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public boolean hasPhotoData() {
        return mPhotoData != null && mPhotoData.mListLocalPhotoDatas != null && mPhotoData.mListLocalPhotoDatas.size() > 0;
    }
}
