/*
 * Binds the forward variant of a feed content section. It inflates feed_forward into the root view
 * and fills the thumbnail, text, video, audio bubble and bottom container fields inherited from
 * FeedContent.
 */
package com.syteria.module.feedcomponent.ui;

import com.syteria.proxy.feedcomponent.ui.AudioFeedBubble;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.syteria.R;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FeedForward extends FeedContent{
	public FeedForward(Context context, FeedView viewRoot) {
		super(context, viewRoot);
		// Keeps this class from being pre-verified on Dalvik.
		if (NotDoVerifyClasses.flag) MobileQQ.class.getName();
	}
	
	@Override
	protected void bindViews(FeedView viewRoot){
		// The inflated layout is attached to viewRoot, so the lookups below search inside it.
		View.inflate(viewRoot.getContext(), R.layout.feed_forward, viewRoot);
		leftThumbView = (LeftThumbView) viewRoot.findViewById(R.id.cell_right_pic);
		contentView = (FeedContentView) viewRoot.findViewById(R.id.mood_text);
		secondVideoView = (FeedVideoView)viewRoot.findViewById(R.id.forward_video_view);
		contentLayout = (RelativeLayout)viewRoot.findViewById(R.id.feed_bottom_container);
		audioBubble = (AudioFeedBubble)viewRoot.findViewById(R.id.mood_audio_bubble);
		videoView = (FeedVideoView)viewRoot.findViewById(R.id.video_view);
		// Only the main video view is marked as forwarded. secondVideoView is left unflagged.
		if (videoView != null) videoView.setIsForward(true);
	}
}
