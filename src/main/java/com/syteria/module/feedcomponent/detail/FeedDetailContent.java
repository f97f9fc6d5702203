/*
 * A detail-page variant of FeedContent that binds its child views from the feed_content layout
 * inflated into the given FeedView, and keeps its own reference to the last bound video. bindViews
 * looks up the thumbnail, flip image, audio bubble and video view by resource id, hides one view
 * and inflates a ViewStub to get the content view. bindVideo records the VideoInfo before
 * delegating, and recycle clears it after the base class recycles.
 */
package com.syteria.module.feedcomponent.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import com.syteria.R;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.AudioFeedBubble;
import com.syteria.module.feedcomponent.ui.FeedContent;
import com.syteria.module.feedcomponent.ui.FeedContentView;
import com.syteria.module.feedcomponent.ui.FeedVideoView;
import com.syteria.module.feedcomponent.ui.FeedView;
import com.syteria.module.feedcomponent.ui.LeftThumbView;
import com.syteria.module.feedcomponent.ui.TouchFlipImageView;
import com.syteria.proxy.feedcomponent.model.VideoInfo;

import mqq.app.MobileQQ;

public class FeedDetailContent extends FeedContent {
    /**
     * The last VideoInfo passed to bindVideo; null before the first call and after recycle.
     */
    VideoInfo videoInfo2;

    public FeedDetailContent(Context context, FeedView feedView) {
        super(context, feedView);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    protected void bindViews(FeedView feedView) {
        View.inflate(feedView.getContext(), R.layout.feed_content, feedView);
        this.leftThumbView = (LeftThumbView) feedView.findViewById(FeedResources.getViewId(2193));
        this.flipImageView = (TouchFlipImageView) feedView.findViewById(FeedResources.getViewId(2615));
        feedView.findViewById(FeedResources.getViewId(2195)).setVisibility(View.GONE);
        // ViewStub.inflate swaps the stub for its layout and returns that layout's root, which is
        // cast to FeedContentView here.
        this.contentView = (FeedContentView) ((ViewStub) feedView.findViewById(FeedResources.getViewId(2310))).inflate();
        this.audioBubble = (AudioFeedBubble) feedView.findViewById(FeedResources.getViewId(2196));
        this.videoView = (FeedVideoView) feedView.findViewById(FeedResources.getViewId(2204));
        this.contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindVideo(String section, VideoInfo video) {
        // Stored before delegating, so the field already holds the video while the base class
        // binds it.
        this.videoInfo2 = video;
        super.bindVideo(section, this.videoInfo2);
    }

    @Override
    public void recycle() {
        super.recycle();
        // Cleared only after super.recycle has run.
        this.videoInfo2 = null;
    }
}
