/*
 * ViewPager adapter that shows one recommended video per page and reuses page views. appendItems
 * wraps each VideoRecommendInfo in an item. instantiateItem takes a view from a cache of up to
 * four, or builds one, and binds it to its item, the host actions and one of four slots picked by
 * position modulo four. destroyItem resets views back into the cache, or recycles them once the
 * cache is full. viewsInUse tracks attached views, so releaseAll can recycle every view it knows
 * of and drop all state.
 */
package com.syteria.commoncode.module.videolayer;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.common.event.EventCenter;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.BaseStubLayerView;
import unnamed.PlayerLogUtil;
import unnamed.VideoLayerHolder;
import unnamed.VideoLayerItemView;
import unnamed.VideoRecommendActions;
import unnamed.VideoRecommendItem;

public class VideoLayerAdapter extends PagerAdapter
{

    /**
     * The four page slots exist from construction, so getPageSlot returns a slot for any
     * non-negative position until releaseAll clears them.
     */
    public VideoLayerAdapter(Context context)
    {
        viewCache = new ArrayList();
        viewsInUse = new ArrayList();
        pageSlots = new ArrayList();
        items = new ArrayList();
        firstPageEventPending = true;
        selectedPosition = 0;
        this.context = context;
        fillPageSlots();
    }

    public void setHost(VideoRecommendActions recommendActions) {
        host = recommendActions;
    }

    private void fillPageSlots() {
        for(int i = 0; i < 4; i++) {
            pageSlots.add(new VideoLayerHolder(this));
        }
        return;
    }

    /**
     * Maps a position to a slot by its remainder: positions 2, 6 and 10 all share slot 2. After
     * releaseAll the list is empty and null is returned.
     */
    public VideoLayerHolder getPageSlot(int position) {
        int slotIndex = position % 4;
        VideoLayerHolder result;
        if(slotIndex < pageSlots.size())
            result = (VideoLayerHolder)pageSlots.get(slotIndex);
        else
            result = null;
        return result;
    }

    public int getCount() {
        return items.size();
    }

    /**
     * instantiateItem returns the item view wrapper, so a page matches when the pager's view is
     * that wrapper's root view.
     */
    public boolean isViewFromObject(View view, Object object) {
        boolean result = true;
        if(view != ((BaseStubLayerView)object).getView()) {
            result = false;
        }
        return result;
    }

    /**
     * A null list is ignored, but an empty one still triggers notifyDataSetChanged. New items go
     * after existing ones, so positions already shown keep their items.
     */
    public void appendItems(ArrayList list) {
        if(list != null) {
            VideoRecommendItem item;
            for(Iterator i$ = list.iterator(); i$.hasNext(); items.add(item)) {
                VideoRecommendInfo info = (VideoRecommendInfo)i$.next();
                item = new VideoRecommendItem();
                item.videoInfo = info;
            }

            notifyDataSetChanged();
        }
    }

    public Object instantiateItem(ViewGroup container, int position) {
        VideoLayerItemView view = obtainView(position);
        container.addView(view.getView());
        // The pager also builds neighbouring pages; only the page at selectedPosition posts the
        // VideoLayer event, and only once, so the first page shown gets a page event without any
        // page change.
        if(firstPageEventPending && position == selectedPosition) {
            EventCenter.getInstance().post("VideoLayer", 1, Integer.valueOf(position));
            firstPageEventPending = false;
        }
        return view;
    }

    /**
     * Must be set before the pager instantiates that page, as the presenter's selectPage does, for
     * the first-page event to name it.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        VideoLayerItemView itemView = (VideoLayerItemView)object;
        viewsInUse.remove(itemView);
        // At most four views are cached: below that, a view is reset and kept for obtainView; at
        // four or more, it is recycled instead.
        if(viewCache.size() < 4) {
            PlayerLogUtil.log(4, "VideoLayerAdapter", (new StringBuilder()).append(getLogPrefix()).append(" destroyItem resetView ").append(itemView.getControllerA().toString()).toString()
                    );
            itemView.reset();
            viewCache.add(itemView);
        } else {
            PlayerLogUtil.log(4, "VideoLayerAdapter", (new StringBuilder()).append(getLogPrefix()).append(" destroyItem recycleView ").append(itemView.getControllerA().toString()).toString()
                    );
            itemView.recycle();
        }
        container.removeView(itemView.getView());
    }

    private VideoRecommendItem getItem(int position) {
        return (VideoRecommendItem)items.get(position);
    }

    protected VideoLayerItemView createItemView(int viewType) {
        return new VideoLayerItemView(context, true);
    }

    private int getItemViewType(int position) {
        return -1;
    }

    /**
     * Takes the oldest cached view (index 0) first and builds a new one only when the cache is
     * empty; every page gets the same kind of view whatever the type value.
     */
    private VideoLayerItemView obtainView(int position) {
        int itemType = getItemViewType(position);
        VideoLayerItemView itemView;
        if(viewCache.size() > 0)
            itemView = (VideoLayerItemView)viewCache.remove(0);
        else
            itemView = createItemView(itemType);
        itemView.setVideoData(host);
        itemView.setIndex(position);
        // The video presenter takes the index now: the page's play event follows on this thread,
        // before the worker binds the page (where the presenters get the index again).
        itemView.getControllerA().setIndex(position);
        VideoRecommendItem defaultItem = getItem(position);
        // The item records its own position before the view is bound, so the view sees the index
        // it is shown at.
        defaultItem.position = position;
        itemView.setData(defaultItem);
        VideoLayerHolder presenter = getPageSlot(position);
        // The slot points at this view until a view is obtained for another position with the same
        // remainder; the presenter reads it to send play progress.
        if(presenter != null)
            presenter.videoLayerDelegate = itemView;
        PlayerLogUtil.log(4, "VideoLayerAdapter", (new StringBuilder()).append(getLogPrefix()).append(" getViewResult ").append(itemView.getControllerA().toString()).toString()
                );
        viewsInUse.add(itemView);
        return itemView;
    }

    /**
     * Recycles every cached and in-use view, then empties all lists and drops host and context, so
     * afterwards getCount is 0 and getPageSlot returns null.
     */
    public void releaseAll() {
        if(viewCache != null) {
            VideoLayerItemView cView;
            for(Iterator i$ = viewCache.iterator(); i$.hasNext(); cView.recycle()) {
                cView = (VideoLayerItemView)i$.next();
                PlayerLogUtil.log(4, "VideoLayerAdapter", (new StringBuilder()).append(getLogPrefix()).append(" ").append(cView.getControllerA().toString()).append(" recycle from ViewCache").toString()
                        );
            }

            for(Iterator i$ = viewsInUse.iterator(); i$.hasNext();) {
                cView = (VideoLayerItemView)i$.next();
                PlayerLogUtil.log(4, "VideoLayerAdapter", (new StringBuilder()).append(getLogPrefix()).append(" ").append(cView.getControllerA().toString()).append(" recycle from mViewInUse").toString()
                        );
                cView.recycle();
            }

            viewCache.clear();
            viewsInUse.clear();
            pageSlots.clear();
            items.clear();
            host = null;
            context = null;
        }
    }

    private boolean canRecycle() {
        return true;
    }

    private String getLogPrefix() {
        return toString();
    }

    private static final int POOL_SIZE = 4;
    private List viewCache;
    private VideoRecommendActions host;
    private boolean firstPageEventPending;
    private List items;
    private List pageSlots;
    private int selectedPosition;
    private static final String LOG_TAG = "VideoLayerAdapter";
    private Context context;
    private List viewsInUse;
}
