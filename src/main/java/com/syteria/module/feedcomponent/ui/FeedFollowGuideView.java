/*
 * Shows the follow-guide part of a feed item in one of two layouts, chosen by
 * cellFollowGuide.feed_type. bindViews looks up the views of both layouts and registers this as
 * their click listener. setFeedData stores the data, and refreshContent fills one layout or hides
 * both when data is missing. Clicks go to the inherited elementClickListener with the feed
 * position, and the listener and position are also handed to the avatar row.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.adapter.feedcomponent.RecycleableWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellLikeInfo;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.tencent.component.media.image.view.AsyncImageView;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

public class FeedFollowGuideView extends FeedViewSection implements View.OnClickListener, RecycleableWrapper {
	private VisitAndPraiseAvatarsView avatarsView;
	private TextView titleView;
	private TextView summaryView;
	private AsyncImageView iconView;
	private View followView;
	
	private View followContainer;
	private TextView followButton;
	private TextView descriptionView;
	private AsyncImageView followIconView;
	
	private BusinessFeedData feedData;
	
	public FeedFollowGuideView(Context context, FeedView viewRoot){
		super(context, viewRoot);
		// Keeps this class from being pre-verified on Dalvik.
		if (NotDoVerifyClasses.flag) {
			MobileQQ.class.getName();
		}
		setup();
	}
	
	@Override
	protected void bindViews(FeedView viewRoot){
		// Delegates to the View overload so both entry points bind the same views.
		bindViews((View) viewRoot);
	}
	
	void setup(){
		
	}
	
	@Override
	protected void bindViews(View viewRoot){
		// These views are cast and later used without null checks, both here and in
		// refreshContent, so the layout must contain every id.
		followContainer = viewRoot.findViewById(FeedResources.getResId(FeedResources.R.id.to_follow_photo_container));
		followButton = (TextView) viewRoot.findViewById(FeedResources.getResId(FeedResources.R.id.to_follow_button));
		descriptionView = (TextView) viewRoot.findViewById(FeedResources.getResId(FeedResources.R.id.to_follow_description));
		followIconView = (AsyncImageView) viewRoot.findViewById(FeedResources.getResId(FeedResources.R.id.to_follow_icon));
		followButton.setOnClickListener(this);
		
		followView = viewRoot.findViewById(FeedResources.getResId(FeedResources.R.id.follow_guide_container));
		iconView = (AsyncImageView) viewRoot.findViewById(FeedResources.getResId(FeedResources.R.id.follow_icon));
		titleView = (TextView) viewRoot.findViewById(FeedResources.getResId(FeedResources.R.id.follow_title));
		summaryView = (TextView) viewRoot.findViewById(FeedResources.getResId(FeedResources.R.id.follow_summary));
		avatarsView = (VisitAndPraiseAvatarsView) viewRoot.findViewById(FeedResources.getResId(FeedResources.R.id.follow_icon_view));
		followView.setOnClickListener(this);
	}
	
	public void setFeedData(BusinessFeedData feedData){
		this.feedData = feedData;
	}
	
	@Override
	protected void refreshContent(){
		// Missing data hides both layouts and returns early.
		if(feedData == null || feedData.cellFollowGuide == null){
			if(followView != null)
				followView.setVisibility(View.GONE);
			if(followContainer != null)
				followContainer.setVisibility(View.GONE);
			return;
		}
		else{
			// feed_type 1 selects the button layout. Any other value shows the title, the summary
			// and the avatar row.
			if(feedData.cellFollowGuide.feed_type == 1){
				followContainer.setVisibility(View.VISIBLE);
				followView.setVisibility(View.GONE);
				followButton.setText(feedData.cellFollowGuide.button_text);
				descriptionView.setText(feedData.cellFollowGuide.summary);
				followIconView.setAsyncImage(feedData.cellFollowGuide.icon_url);
			}else{
				followContainer.setVisibility(View.GONE);
				followView.setVisibility(View.VISIBLE);
				iconView.setAsyncImage(feedData.cellFollowGuide.icon_url);
				titleView.setText(feedData.cellFollowGuide.title);
				summaryView.setText(feedData.cellFollowGuide.summary);
				
				List<CellLikeInfo.LikeMan> likeMen = buildLikeMen();
				// count is narrowed to int and passed as the total beside the avatars built from
				// followed_list. A null list passes null.
				avatarsView.setPraiseData(likeMen, (int)feedData.cellFollowGuide.count, false, null, -1, -1);
			}
		}
	}
	
	/**
	 * Wraps each entry of followed_list, cast to User, in a new LikeMan, keeping list order.
	 * Returns null when the data or the list is absent, and an empty list for an empty one.
	 */
	private List<CellLikeInfo.LikeMan> buildLikeMen(){
		if(feedData == null || feedData.cellFollowGuide == null || feedData.cellFollowGuide.followed_list == null ){
			return null;
		}
		
		List<CellLikeInfo.LikeMan> likeMen = new ArrayList<CellLikeInfo.LikeMan>();
		for(int i = 0; i < feedData.cellFollowGuide.followed_list.size(); i++){
			CellLikeInfo.LikeMan man = new CellLikeInfo.LikeMan();
			man.user = (User) feedData.cellFollowGuide.followed_list.get(i);
			likeMen.add(man);
		}
		
		return likeMen;
	}
	
	@Override
	public void onClick(View v) {
		if(elementClickListener == null)
			return;
		
		// Both branches report followView as the clicked view. The button is told apart only by
		// its element code, FEED_MEMORY_SETTING.
		if(v == followView){
			elementClickListener.onElementClick(followView, FeedElement.FEED_FOLLOW_GUIDE, getFeedPosition(), null);
		}else if(v == this.followButton){
			elementClickListener.onElementClick(followView, FeedElement.FEED_MEMORY_SETTING, getFeedPosition(), null);
		}
	}
	
	public void clearFeedData(){
		feedData = null;
	}
	
	@Override
	public void setOnFeedElementClickListener(OnFeedElementClickListener listener){
		super.setOnFeedElementClickListener(listener);
		// The avatar row gets the same listener so that its taps reach the same receiver.
		if(avatarsView != null){
			avatarsView.setOnFeedElementClickListener(listener);
		}
	}
	
	@Override
	public void setFeedPosition(int pos){
		super.setFeedPosition(pos);
		if(avatarsView != null)
			avatarsView.setFeedPosition(pos, 0);
	}
	
	@Override
	public void onRecycled(){
		// Unlike refreshContent, this hides both layouts without null checks, so bindViews must
		// have run first.
		feedData = null;
		setOnElementClickListener((OnFeedElementClickListener) null);
		followView.setVisibility(View.GONE);
		followContainer.setVisibility(View.GONE);
	}
}
