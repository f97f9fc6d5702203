/*
 * Supplies square image cells for a grid of quick-comment expressions. updateItems stores the list
 * of Long expression ids, then asks the shared RapidCommentDataManager for the current tab and
 * whether that tab has been downloaded. getView uses that tab to look up each id's expression
 * info, loading the local image when the tab is downloaded and the remote URL otherwise. Each
 * image view gets the expression info (possibly null) as its tag and shares one click listener, so
 * updateItems and setItemClickListener must run before views are bound.
 */
package com.syteria.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.model.RapidCommentDataManager;
import com.syteria.util.QZLog;
import com.tencent.component.media.image.ImageLoader;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.CommentImageListener;
import unnamed.RapidCommentItem;

public class RapidCommentViewAdapter extends BaseAdapter {
    RapidCommentTabInfo currentTab;
    ArrayList items;
    View.OnClickListener itemClickListener;
    private Context context;
    ImageLoader imageLoader;
    boolean tabDownloaded;

    public RapidCommentViewAdapter(Context context2) {
        // Dalvik hack: reference a class from another dex so this class is not pre-verified
        if (NotDoVerifyClasses.verifyEnabled) {
            MobileQQ.class.getName();
        }
        this.context = context2;
        this.imageLoader = ImageLoader.getInstance(context2);
    }

    /**
     * The given index is first mapped to a tab index by the data manager. With no tab found,
     * tabDownloaded is false and getView skips loading images entirely.
     */
    public void updateItems(int index, ArrayList itemList) {
        this.items = itemList;
        int tabIndex = RapidCommentDataManager.getInstance().getTabIndex(index);
        this.currentTab = RapidCommentDataManager.getInstance().getTabInfo(tabIndex);
        if (this.currentTab != null) {
            this.tabDownloaded = RapidCommentDataManager.getInstance().isTabDownloaded(this.currentTab.rcTabId);
        } else {
            this.tabDownloaded = false;
        }
    }

    public void setItemClickListener(View.OnClickListener onClickListener) {
        this.itemClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // A null result makes getView leave the image unloaded and its tag null.
        if (this.items == null || position >= this.items.size()) {
            return null;
        }
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup viewGroup) {
        RapidCommentItem viewTag;
        View rtn = itemView;
        AsyncImageView itemImage;
        // A new cell is a LinearLayout holding one square image that fills it, with a
        // RapidCommentItem holder as the tag; a recycled cell reuses the holder's image.
        if (itemView == null) {
            LinearLayout linearLayout = new LinearLayout(this.context);
            rtn = linearLayout;
            rtn.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            AsyncSquareImageView itemImage2 = new AsyncSquareImageView(this.context);
            itemImage2.setScaleType(ImageView.ScaleType.FIT_XY);
            itemImage2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            linearLayout.addView(itemImage2);
            viewTag = new RapidCommentItem();
            viewTag.image = itemImage2;
            rtn.setTag(viewTag);
            itemImage = itemImage2;
        } else {
            viewTag = (RapidCommentItem) rtn.getTag();
            itemImage = viewTag.image;
        }
        viewTag.type = position;
        RapidCommentExpressionInfo expInfo = null;
        // Elements must be Long ids; any other element type throws ClassCastException here.
        Long idx = (Long) getItem(position);
        // Loads only when the id, the tab and its expression info are all present; otherwise the
        // image keeps whatever a recycled cell showed.
        if (!(idx == null || this.currentTab == null || (expInfo = RapidCommentDataManager.getInstance().getExpressionInfo(this.currentTab, idx.longValue())) == null)) {
            // For downloaded tabs the local file is shown with a listener given the position and
            // holder, and the holder keeps the remote URL in text.
            if (this.tabDownloaded) {
                viewTag.text = expInfo.imageUrl;
                itemImage.setAsyncImageListener(new CommentImageListener(position, viewTag));
                itemImage.setAsyncImage(expInfo.localImagePath);
            } else {
                if (QZLog.isColorLevel()) {
                    QZLog.d("RapidCommentViewAdapter", 2, "image not downloaded, url=" + expInfo.imageUrl);
                }
                itemImage.setAsyncImage(expInfo.imageUrl);
            }
        }
        // The tag is reset even when expInfo is null, so a recycled view never keeps an earlier
        // item's info.
        itemImage.setTag(expInfo);
        itemImage.setOnClickListener(this.itemClickListener);
        return rtn;
    }
}
