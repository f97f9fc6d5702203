/*
 * List adapter that shows at most one ad card on a feed detail page. One instance serves the top
 * slot and one the bottom. getCount decides from the feed data and the has-more value whether this
 * slot shows the card. getView builds a DetailAdMediaCardViewV2, reports the ad's exposure once
 * and hands the card the feed and the click listener. setFeedData must run before the list asks
 * for views.
 */
package com.syteria.module.feedcomponent.detail;

import com.syteria.adapter.feedcomponent.FeedResources;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.module.feedcomponent.ui.AreaConst;
import com.syteria.module.feedcomponent.ui.DetailAdMediaCardViewV2;
import com.syteria.module.feedcomponent.ui.DetailBottomAdBaseSection;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.tencent.widget.AbsListView;

import java.util.HashMap;

import unnamed.DetailBaseAdapter;
import unnamed.FeedElementClickListener;

public class FeedDetailGdtAdAdapter extends DetailBaseAdapter {

	private static final int HEADER_WIDTH = AreaConst.dp11_5;

	private Context mContext;
	private BusinessFeedData mFeedData;
	private int mCacheView = 0;
	private FeedElementClickListener mOnFeedElementClickListener;
	/**
	 * Starts at -1, so a bottom adapter shows nothing until setHasMore passes 0.
	 */
	private int hasMore = -1;
	boolean mIsTopADAdapter = false;
	
	public FeedDetailGdtAdAdapter(Context context,
			FeedElementClickListener listener,boolean isTopAd) {
		mContext = context;
		mOnFeedElementClickListener = listener;
		Log.d("tester","2233");
		mIsTopADAdapter=isTopAd;
	}
	
	/**
	 * New style means the feed has no bottom recommendation cell but does carry a recommendation
	 * action; mFeedData must already be set.
	 */
	protected boolean isNewStyle() {
		return (mFeedData.getCellBottomRecomm() == null)
				&& (mFeedData.getRecommAction() != null);
	}

	// 顶部适配器只显示置顶广告；底部适配器只在没有更多数据时显示非置顶广告
	@Override
	public int getCount() {
		// Example: a valid ad marked top-in-detail counts 1 in the top adapter and 0 in the bottom
		// one. An ad not marked top counts 0 in the top adapter, and in the bottom adapter counts
		// 1 only when hasMore is 0.
		return (valid(mFeedData)&&((mIsTopADAdapter&&mFeedData.isAdTopInDetail())||(!mIsTopADAdapter&&!mFeedData.isAdTopInDetail())) &&(mIsTopADAdapter || mFeedData.isAdTopInDetail() ||hasMore==0)) ? 1
				: 0;
	}

	private boolean valid(BusinessFeedData feedData) {
		if(feedData==null)
		{
			return  false;
		}
		return feedData.isSingleAdvContainerFeed() || feedData.isDetailBottomCardAd();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		// The flag lives on the feed's operation info, so the exposure event fires once per feed
		// data object, however often the card is rebuilt.
		if (mOnFeedElementClickListener != null
				&& mFeedData.getOperationInfo().hasReportExposure == 0) {
			mOnFeedElementClickListener.onClick(null,
					FeedElement.DETAIL_BOTTOM_AD_EXPOSURE, 0, mFeedData);
			mFeedData.getOperationInfo().hasReportExposure = 1;
		}
		if (checkConvertView(convertView, getItemViewType(position))) {
			view = convertView;
		}

		if (view == null) {
			view = new DetailAdMediaCardViewV2(mContext); 
		} else {
			// mCacheView holds the highest position bound since the last setFeedData, so a reused
			// card at or below it is returned without rebinding.
			if (mCacheView >= position) {
				return view;
			}
		}

		if (view instanceof DetailBottomAdBaseSection) {
			((DetailBottomAdBaseSection) view)
					.setOnFeedElementClickListener(mOnFeedElementClickListener);
			((DetailBottomAdBaseSection) view).setFeedData(mFeedData);
		}

		mCacheView = Math.max(mCacheView, position);
		return view;
	}

	private static HashMap viewType = new HashMap() {
		{
			put(2, DetailAdMediaCardViewV2.class);
		}
	};

	private boolean checkConvertView(View convertView, int itemViewType) {
		return viewType.get(itemViewType) != null
				&& ((Class) viewType.get(itemViewType))
						.isInstance(convertView);
	}

	private View createHeaderView() {
		View header = new View(mContext);
		// HEADER_WIDTH is passed as the height, giving a full-width strip of that height.
		header.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, HEADER_WIDTH));
		header.setBackgroundColor(FeedResources.getColor(26));
		return header;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	@Override
	public void setFeedData(BusinessFeedData feedData) {
		this.mFeedData = feedData;
		mCacheView = 0;
	}

	private class AdType {

		public static final int HEADER = 0;

		public static final int TITLE = 1;

		public static final int ADV_CONTAINER = 2;

		public static final int ADV_MEDIA_CARD = 3;

		public static final int ADV_LONG_TEXT = 4;
		
		public static final int ADV_NEW = 5;

		public static final int ERROR = 1000;
	}

	@Override
	public void setHasMore(int hasMore) {
		this.hasMore = hasMore;
	}
}
