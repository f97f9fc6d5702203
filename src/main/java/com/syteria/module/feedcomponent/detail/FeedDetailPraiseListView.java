/*
 * Detail-page wrapper around a PraiseListView inflated from a layout. setData passes the feed's
 * like info, red bonus, lucky money and forward list to it, each only when the feed has it, and
 * then calls update. Visibility is toggled separately through show and hide.
 */
package com.syteria.module.feedcomponent.detail;

import com.syteria.adapter.feedcomponent.FeedResources;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.syteria.module.feedcomponent.ui.PraiseListView;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellForwardListInfo;
import com.syteria.proxy.feedcomponent.model.CellLikeInfo;
import com.syteria.proxy.feedcomponent.model.CellLuckyMoney;
import com.syteria.proxy.feedcomponent.model.CellRedBonus;

import unnamed.DetailBaseView;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;

public class FeedDetailPraiseListView extends DetailBaseView {
	CellRedBonus redBonus;

	CellLuckyMoney luckyMoney;

	protected PraiseListView praiseListView;

	CellLikeInfo likeInfo;

	public OnFeedElementClickListener onFeedElementClickListener;

	public FeedDetailPraiseListView(Context context,
			OnFeedElementClickListener onFeedElementClickListener) {
		super(context);
		// The listener must be stored before initView and bindEvents, since bindEvents hands it to
		// the inflated list.
		this.onFeedElementClickListener = onFeedElementClickListener;
		initView();
		bindEvents();
	}

	void initView() {
		praiseListView = (PraiseListView) LayoutInflater.from(getContext())
		        .inflate(FeedResources.getLayoutId(1668), null);
		setView(praiseListView);
	}

	void bindEvents() {
		praiseListView
				.setOnFeedElementClickListener(onFeedElementClickListener);
	}

	public void hide() {
		this.setVisibility(View.GONE);
	}

	public void show() {
		this.setVisibility(View.VISIBLE);
	}

	/**
	 * Emptiness is judged by visibility alone, not content. GONE and INVISIBLE both count as
	 * empty, so a visible list with no likes still reports false.
	 */
	public boolean isEmpty() {
		return getVisibility() != View.VISIBLE;
	}

	@Override
	public void setData(BusinessFeedData feedData) {
		// Missing pieces are skipped rather than passed as null. Like info goes in as not on top
		// at position 0, and the setters' return values are not used here.
		if (feedData == null)
			return;
		if (feedData.getLikeInfoV2() != null) {
			setLikeInfo(feedData, feedData.getLikeInfoV2(), false, 0);
		}
		if (feedData.getCellRedBonus() != null) {
			setRedPocketInfo(feedData.getCellRedBonus(), feedData);
		}
		if (feedData.getCellLuckyMoney() != null) {
			setSpaceRedPocketInfo(feedData.getCellLuckyMoney(), feedData);
		}
		if (feedData.getCellForwardInfo() != null) {
			setForwardInfo(feedData.getCellForwardInfo(), feedData);
		}
		praiseListView.update();
	}

	/**
	 * 设置点赞信息。
	 * 
	 * @param likeInfo
	 *            点赞信息。
	 */
	boolean setLikeInfo(BusinessFeedData feedData, CellLikeInfo likeInfo,
			boolean isOnTop, int position) {
		// The last like info, red bonus and lucky money are kept in fields, while the forward list
		// is only passed on.
		this.likeInfo = likeInfo;
		return praiseListView.setLikeInfo(feedData, likeInfo, isOnTop,
				position);
	}

	boolean setRedPocketInfo(CellRedBonus redBonus, BusinessFeedData feedData) {
		this.redBonus = redBonus;
		return praiseListView.setRedBonus(redBonus);
	}

	boolean setSpaceRedPocketInfo(CellLuckyMoney luckyMoney,
			BusinessFeedData feedData) {
		this.luckyMoney = luckyMoney;
		return praiseListView.setLuckyMoney(luckyMoney);
	}

	boolean setForwardInfo(CellForwardListInfo forwardInfo,
			BusinessFeedData feedData) {
		return praiseListView.setForwardListInfo(forwardInfo, feedData);
	}
}
