/*
 * Feed view used on a detail page. initUI registers its sections under numeric keys and swaps in a
 * FeedDetailContent for the content section. When the list goes idle, it auto-plays the forwarded
 * source video and the feed's own video. updateRecommVideoData lazily inserts a recommended-video
 * view once the feed has recommendations.
 */
package com.syteria.module.feedcomponent.detail;

import android.content.Context;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.canvasui.shell.CanvasUIEngine;
import com.syteria.module.feedcomponent.ui.AreaConst;
import com.syteria.module.feedcomponent.ui.FeedCanvasAdRecommAction;
import com.syteria.module.feedcomponent.ui.FeedCommonSection;
import com.syteria.module.feedcomponent.ui.FeedContent;
import com.syteria.module.feedcomponent.ui.FeedPicTextCardView;
import com.syteria.module.feedcomponent.ui.FeedRecommVideoSection;
import com.syteria.module.feedcomponent.ui.FeedRecommVideoView;
import com.syteria.module.feedcomponent.ui.FeedScrollContainerArea;
import com.syteria.module.feedcomponent.ui.FeedView;
import com.syteria.module.feedcomponent.ui.canvasui.CampusShardCardView;
import com.syteria.module.feedcomponent.ui.canvasui.CanvasQzoneCardView;
import com.syteria.module.feedcomponent.ui.canvasui.CanvasRecommAction;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import unnamed.FeedDataConverter;

public class FeedDetailView extends FeedView {
	
	protected FeedRecommVideoView mFeedRecommVideoView;
	FeedRecommVideoSection mRecommVideoSection;
	
    public FeedDetailView(Context context) {
        super(context, false);
    }

    @Override
    protected void initUI(Context context) {
        addSection(10, getFeedTitle());//feed标题
        addSection(11, getFeedContent());//常规section
        addSection(20, getFeedHandBlogSection());//HandBlog
        addSection(21, new FeedCommonSection(context, CampusShardCardView.class,
                CampusShardCardView.CampusCardController, this));
        addSection(22, new FeedCommonSection(context, CanvasQzoneCardView.class,
                CanvasQzoneCardView.QzoneCardController, this));
        addSection(30, new FeedCommonSection(context, FeedScrollContainerArea.class,FeedScrollContainerArea.ScrollContainerController,this));
        // The pic-text card gets left and right margins and a dp1 top margin, and its view id
        // comes from the canvas engine's resource lookup.
        addSection(51, new FeedCommonSection(context, FeedPicTextCardView.class,
                FeedPicTextCardView.PicTextCardController, this, generateLayoutParams(AreaConst.MARGIN_LEFT, AreaConst.dp1, AreaConst.MARGIN_RIGHT, 0)).setViewId(CanvasUIEngine.g().getResourceId("@id/feed_pic_text_card_view")));
        addSection(33, getFeedForwardTitle());
        addSection(40, getFeedForward());
        addSection(45, getFeedHandBlogForwardSection());
        // Kept in a field because updateRecommVideoData later inserts the recommended-video view
        // from this section.
        mRecommVideoSection = new FeedRecommVideoSection(context, this);
        addSection(52, mRecommVideoSection);
        addSection(60, new FeedCommonSection(context, CanvasRecommAction.class, CanvasRecommAction.RecommActionController, this));
        addSection(61, new FeedCommonSection(context, FeedCanvasAdRecommAction.class, FeedCanvasAdRecommAction.AdRecommActionController, this));
        setPadding(0, 0, 0, 0);
    }

    @Override
    public FeedContent getFeedContent() {
        // Created once, with the position and click listener the cell has then; later changes
        // reach it through the cell's setters.
        if (mFeedContent == null) {
            mFeedContent = new FeedDetailContent(mContext, this);
            mFeedContent.setFeedPosition(mFeedPosition);
            mFeedContent.setOnFeedElementClickListener(mOnFeedElementClickListener);
        }
        return mFeedContent;
    }
    
    @Override
    public void onStateIdle() {
    	super.onStateIdle();
    	autoPlayVideo();
    }

    // 空闲时检查并自动播放视频
    public void autoPlayVideo() {
        // Nothing plays when auto-play is off in FeedEnv.
        if (FeedEnv.getInstance().isAutoPlayEnabled()) {
            // 转发源视频
            BusinessFeedData feedData = this.feedData;
            if (feedData != null) {
                // The forwarded source video plays only when the original feed has video info and
                // the feed is not a video ad. The check for the feed's own video below is
                // independent, so a feed with both may start both.
                if (feedData.getOriginalInfo() != null && feedData.getOriginalInfo().getVideoInfo() != null && !feedData.getFeedCommInfo().isVideoAdv()) {
                    // 不是广告视频的情况才去播放
                    getFeedForward().startVideoIfNeed(true);
                }
                // 当前feed视频
                if (feedData.getVideoInfo() != null) {
                    getFeedContent().startVideoIfNeed(true);
                }
            }

        }
    }
    
    @Override
    public void updateRecommVideoData(BusinessFeedData feedData) {
        // Null data or an empty recommendation list leaves things as they are, including a
        // recommendation view shown earlier.
        if (feedData != null && feedData.getVideoRecommendInfo() != null && feedData.getVideoRecommendInfo().size() > 0) {
        	// The first call with recommendations inserts the view from the section and binds the
        	// listener held at that moment. Later calls reuse the view and only reset its data.
        	if(mFeedRecommVideoView == null) {
        		mRecommVideoSection.setFeedData(feedData, null);
        		mFeedRecommVideoView = (FeedRecommVideoView)mRecommVideoSection.insertView();
        		mFeedRecommVideoView.setOnFeedElementClickListener(mOnFeedElementClickListener);
        		mFeedRecommVideoView.setVisibility(VISIBLE);
        	}
        	if(mFeedRecommVideoView != null) {
        		mFeedRecommVideoView.setVisibility(VISIBLE);
        		mFeedRecommVideoView.setData(FeedDataConverter.toRecommVideoData(feedData));
        	}
        }
    }
    
    /**
     * Null until updateRecommVideoData has run with a non-empty recommendation list.
     */
    public FeedRecommVideoView getFeedRecommVideoView() {
        return mFeedRecommVideoView;
    }

}
