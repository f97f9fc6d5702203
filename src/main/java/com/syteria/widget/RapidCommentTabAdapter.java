/*
 * Supplies tab views: the first FIXED_TAB_COUNT positions are fixed tabs without a data item,
 * followed by one view per entry passed to setTabs. getView reuses recycled views through a holder
 * kept in the view tag, records the bound position, and picks the icon source. A downloaded icon
 * loads from the local path RapidCommentDataManager reports, an undownloaded one from its remote
 * URL, and fixed tabs use built-in drawables. The click listener is attached only when a view is
 * inflated, so setItemClickListener must run before views are created.
 */
package com.syteria.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.model.RapidCommentDataManager;
import com.syteria.util.QZLog;
import com.tencent.component.media.image.ImageLoader;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.TabIconLoadListener;

public class RapidCommentTabAdapter extends BaseAdapter
{
    ImageLoader imageLoader;
    Context context;
    LayoutInflater inflater;
    /**
     * Elements are cast to RapidCommentTabInfo in getView; null leaves only the fixed tabs.
     */
    ArrayList tabs;
    View.OnClickListener itemClickListener;

    public RapidCommentTabAdapter(Context paramContext)
    {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
        this.context = paramContext;
        this.inflater = LayoutInflater.from(paramContext);
        this.imageLoader = ImageLoader.getInstance(this.context);
    }

    public void setTabs(ArrayList paramArrayList)
    {
        this.tabs = paramArrayList;
    }

    public void setItemClickListener(View.OnClickListener paramOnClickListener)
    {
        this.itemClickListener = paramOnClickListener;
    }

    @Override
    public int getCount()
    {
        // Example: if FIXED_TAB_COUNT were 2, three tabs give a count of 5, and no tabs give 2.
        return this.tabs != null ? this.tabs.size() + RapidCommentDataManager.FIXED_TAB_COUNT : RapidCommentDataManager.FIXED_TAB_COUNT;
    }

    @Override
    public Object getItem(int paramInt)
    {
        // Fixed positions map to null; later ones shift down, so with a fixed count of 2 position
        // 3 returns tabs.get(1).
        return paramInt < RapidCommentDataManager.FIXED_TAB_COUNT ? null : this.tabs != null ? this.tabs.get(paramInt - RapidCommentDataManager.FIXED_TAB_COUNT) : null;
    }

    @Override
    public long getItemId(int paramInt)
    {
        // Every row reports id 0.
        return 0L;
    }

    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
    {
        RapidCommentTabAdapter$ViewHolder localObject;
        if (paramView == null)
        {
            paramView = this.inflater.inflate(2130970801, null);
            AsyncImageView localAsyncImageView = (AsyncImageView)paramView.findViewById(2131372079);
            localObject = new RapidCommentTabAdapter$ViewHolder();
            localObject.icon = localAsyncImageView;
            paramView.setTag(localObject);
            paramView.setOnClickListener(this.itemClickListener);
        }
        else
        {
            localObject = (RapidCommentTabAdapter$ViewHolder)paramView.getTag();
        }
        // Set on every bind, recycled views included, so the holder always matches the row just
        // shown.
        localObject.position = paramInt;
        RapidCommentTabInfo localRapidCommentTabInfo = (RapidCommentTabInfo)getItem(paramInt);
        RapidCommentDataManager localRapidCommentDataManager = RapidCommentDataManager.getInstance();
        if (localRapidCommentTabInfo != null)
        {
            long l2 = localRapidCommentTabInfo.rcTabId;
            if (localRapidCommentDataManager.isTabIconDownloaded(l2))
            {
                localObject.iconUrl = localRapidCommentTabInfo.rcTabIconUrl;
                TabIconLoadListener localTabIconLoadListener = new TabIconLoadListener(paramInt, localObject);
                String str = localRapidCommentDataManager.getTabIconPath(l2);
                localObject.icon.setAsyncImageListener(localTabIconLoadListener);
                localObject.icon.setAsyncImage(str);
            }
            else
            {
                if (QZLog.isLoggable())
                    QZLog.log("RapidCommentTabAdapter", 2, "tab icon not downloaded, url=" + localRapidCommentTabInfo.rcTabIconUrl);
                localObject.icon.setAsyncImage(localRapidCommentTabInfo.rcTabIconUrl);
            }
        }
        else
        {
            // Fixed tabs: position 0 gets one drawable, every other fixed position shares a
            // second.
            if (paramInt == 0)
                localObject.icon.setImageResource(2130837578);
            else
                localObject.icon.setImageResource(2130840017);
        }
        return paramView;
    }
}
