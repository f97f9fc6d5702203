/*
 * Binds the forwarded-feed area of a detail page to the views of its parent FeedView. attachView
 * inflates the canvas content from a stub and flags it as forwarded and detail, then looks up the
 * thumbnail, flip image, audio bubble, video, panorama and gift views, marking the video as
 * forwarded too. The last VideoInfo passed to updateVideoInfo is kept until the section is
 * recycled.
 */
package com.syteria.module.feedcomponent.detail;

import com.syteria.adapter.feedcomponent.FeedResources;
import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import com.syteria.feed.gift.widget.FeedGiftLayout;
import com.syteria.feed.panorama.widget.PanoramaLayout;
import com.syteria.proxy.feedcomponent.ui.AudioFeedBubble;
import com.syteria.module.feedcomponent.ui.FeedForward;
import com.syteria.module.feedcomponent.ui.FeedVideoView;
import com.syteria.module.feedcomponent.ui.FeedView;
import com.syteria.module.feedcomponent.ui.TouchFlipImageView;
import com.syteria.module.feedcomponent.ui.canvasui.CanvasFeedContentView;
import com.syteria.module.feedcomponent.ui.canvasui.CanvasLeftThumbView;
import com.syteria.proxy.feedcomponent.model.VideoInfo;


public class FeedDetailForword extends FeedForward {
	VideoInfo lastVideoInfo;

    public FeedDetailForword(Context context, FeedView parant) {
        super(context, parant);
    }

    @Override
    protected void attachView(FeedView parant) {
        // Inflating the stub replaces it in the hierarchy, so a second lookup of that id on the
        // same parent finds nothing; attachView is meant to run once per parent.
        mCanvasFeedContentView = (CanvasFeedContentView) ((ViewStub) parant.findViewById(FeedResources.getViewId(2311))).inflate();
        mCanvasFeedContentView.setVisibility(View.VISIBLE);
        if (mCanvasFeedContentView != null) {
            mCanvasFeedContentView.setIsForward(true);
            mCanvasFeedContentView.setIsDetail(true);
        }
        mLeftThumbView = (CanvasLeftThumbView) parant.findViewById(FeedResources.getViewId(2201));
        mTouchFlipImageView = (TouchFlipImageView) parant.findViewById(FeedResources.getViewId(2616));
        mAudioBubble = (AudioFeedBubble) parant.findViewById(FeedResources.getViewId(2203));
        mAutoVideo = (FeedVideoView) parant.findViewById(FeedResources.getViewId(2200));
        if (mAutoVideo != null) {
            mAutoVideo.setIsForward(true);
        }
        mPanoramaView = (PanoramaLayout) parant.findViewById(FeedResources.getViewId(2722));
        mFeedGiftLayout = (FeedGiftLayout) parant.findViewById(FeedResources.getViewId(2813));
    }
    
    @Override
    protected void updateVideoInfo(String videoUrl, VideoInfo info) {
    	// 保存每次传入的VideoInfo，回收时清空
    	lastVideoInfo = info;
    	super.updateVideoInfo(videoUrl, lastVideoInfo);
    }
    
    @Override
    public void onRecycled() {
    	// The parent's recycling runs first, and only then is the kept VideoInfo dropped.
    	super.onRecycled();
    	lastVideoInfo = null;
    }
}
