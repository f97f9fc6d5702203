/*
 * Detail-page wrapper around a FeedOperation bar. The constructor inflates the bar's layout and
 * wires the click listener. setData then pushes a feed through the static setData, which sets the
 * action state, the like, comment and forward flags, the liked state and the permission, refer,
 * lbs and remark info before calling update. updateLikeInfo repeats only the state and
 * like-related steps and ends with refreshFeed instead of update.
 */
package com.syteria.module.feedcomponent.detail;

import com.syteria.adapter.feedcomponent.FeedResources;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.syteria.module.feedcomponent.ui.FeedOperation;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import unnamed.DetailBaseView;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import unnamed.FeedActionUtil;

public class FeedDetailOperation extends DetailBaseView {

	FeedOperation feedOperation;

	OnFeedElementClickListener onFeedElementClickListener;

	public FeedDetailOperation(Context context,
			OnFeedElementClickListener onFeedElementClickListener) {
		super(context);

		this.onFeedElementClickListener = onFeedElementClickListener;
		initView();
	}

	void initView() {
		View contentView = LayoutInflater.from(getContext()).inflate(
		        FeedResources.getLayoutId(1669),
				null);

		feedOperation = new FeedOperation(getContext(), contentView, null);
		// The position is fixed at 0, and setData never changes it.
		feedOperation.setFeedPosition(0);
		feedOperation.setOnFeedElementClickListener(onFeedElementClickListener);
		setView(contentView);
	}

	@Override
	public void setData(BusinessFeedData feedData) {
		// A null feed leaves the bar as it was.
		if (feedData == null) {
			return;
		}
		setData(feedOperation, feedData);
	}

	/**
	 * Hands the feed to an operation bar; the cells of the feed lists hand it to theirs the same way.
	 */
	public static void setData(FeedOperation feedOperation, BusinessFeedData feedData) {
		feedOperation.setFeedData(feedData);
		// 设置特殊类型
		feedOperation.setActionState(feedData.getLocalInfo().fakeType);
		// Qboss purchase feeds, and new-style ads that carry a recommendation action, get false
		// for all three flags whatever the local info says. Other feeds take the flags from
		// canLike, canComment and FeedActionUtil.isForwardable.
		if (feedData.getFeedCommInfo().isQbossPurchaseFeeds()
		        || (feedData.getRecommAction() != null && feedData
		                .isNewAdvStyle())) {
			// 这类feed的Operation区不显示赞，评论，转发
			feedOperation.setPraiseDisabled(false);
			feedOperation.setCommentDisabled(false);
			feedOperation.setForwardDisabled(false);
		} else {
			feedOperation.setPraiseDisabled(feedData.getLocalInfo().canLike);
			feedOperation.setCommentDisabled(feedData.getLocalInfo().canComment);
			feedOperation.setForwardDisabled(FeedActionUtil.isForwardable(feedData));
		}
		feedOperation.setPraiseSelected(feedData.getLikeInfoV2() == null ? false
		        : feedData.getLikeInfoV2().isLiked);
		feedOperation.setPicUpBottom(false);
		feedOperation.setFeedData(feedData);
		// Permission, refer and remark info each prefer the original feed's value when an original
		// exists and has one. For example, a forward whose original has permission info but no
		// remark uses the original's permission and its own remark.
		if(feedData.getOriginalInfo()!=null && feedData.getOriginalInfo().getPermissionInfoV2() != null){
			feedOperation.setPermissionInfo(feedData.getOriginalInfo()
					.getPermissionInfoV2());
		}else{
			feedOperation.setPermissionInfo(feedData.getPermissionInfoV2());
		}
		if(feedData.getOriginalInfo()!=null && feedData.getOriginalInfo().getReferInfoV2() != null){
			feedOperation.setReferInfo(feedData.getOriginalInfo()
					.getReferInfoV2());
		}else{
			feedOperation.setReferInfo(feedData.getReferInfoV2());
		}
		feedOperation.setLbsInfo(feedData.getLbsInfoV2());
		if(feedData.getOriginalInfo()!=null && feedData.getOriginalInfo().getRemarkInfoV2()!= null){
			feedOperation.setRemarkInfo(feedData.getOriginalInfo()
					.getRemarkInfoV2());
		}else{
			feedOperation.setRemarkInfo(feedData.getRemarkInfoV2());
		}
		feedOperation.setShowPresentView(false);
		feedOperation.update();
	}

	public void updateLikeInfo(BusinessFeedData feedData) {
		// 设置特殊类型
		feedOperation.setActionState(feedData.getLocalInfo().fakeType);
		// These are the same flag rules as in the static setData, so both paths leave the bar in
		// matching states.
		if (feedData.getFeedCommInfo().isQbossPurchaseFeeds()
		        || (feedData.getRecommAction() != null && feedData
		                .isNewAdvStyle())) {
			// 这类feed的Operation区不显示赞，评论，转发
			feedOperation.setPraiseDisabled(false);
			feedOperation.setCommentDisabled(false);
			feedOperation.setForwardDisabled(false);
		} else {
			feedOperation.setPraiseDisabled(feedData.getLocalInfo().canLike);
			feedOperation.setCommentDisabled(feedData.getLocalInfo().canComment);
			feedOperation.setForwardDisabled(FeedActionUtil.isForwardable(feedData));
		}
		feedOperation.setPraiseSelected(feedData.getLikeInfoV2() == null ? false
		        : feedData.getLikeInfoV2().isLiked);
		feedOperation.refreshFeed(feedData);
	}

	@Override
	public void onRecycled() {
		feedOperation.onRecycled();
	}
}
