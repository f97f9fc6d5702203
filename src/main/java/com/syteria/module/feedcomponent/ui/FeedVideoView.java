package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.video.FeedVideoHelper;
import com.syteria.module.feedcomponent.ui.video.OnFeedVideoElementClickListenerImpl;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.ui.OnAdvButtonAnimationListener;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

import mqq.app.MobileQQ;

/**
 * The video of a feed cell: holds the feed's auto-playing video and passes the cell's data,
 * position and clicks on to it.
 */
public class FeedVideoView extends FrameLayout {
    final FeedAutoVideo autoVideo;
    boolean canPlay = true;

    public FeedVideoView(Context context) {
        this(context, null);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public FeedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.autoVideo = new FeedAutoVideo(context);
        addView(this.autoVideo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public FeedAutoVideo getAutoVideo() {
        return this.autoVideo;
    }

    /** The video plays automatically only when both the video asks for it and setCanPlay allows it. */
    public void setFeedData(BusinessFeedData feedData, VideoInfo videoInfo) {
        this.autoVideo.setFeedData(feedData);
        if (videoInfo != null) {
            VideoPlayInfo playInfo = FeedVideoHelper.createPlayInfo(feedData, videoInfo);
            playInfo.isAutoPlay = playInfo.isAutoPlay && this.canPlay;
            this.autoVideo.setVideoPlayInfo(playInfo);
        }
    }

    public void setCanPlay(boolean canPlay) {
        this.canPlay = canPlay;
        VideoPlayInfo playInfo = this.autoVideo.getVideoPlayInfo();
        if ((playInfo != null) && !canPlay) {
            playInfo.isAutoPlay = false;
        }
    }

    /** 255 is opaque, 0 transparent. */
    public void setTrans(int trans) {
        setAlpha(trans / 255.0F);
    }

    public void release() {
        this.autoVideo.release();
    }

    public void onPause() {
        this.autoVideo.onPause();
    }

    public void setAdvButtonAnimationListener(OnAdvButtonAnimationListener listener) {
        this.autoVideo.setAdvButtonAnimationListener(listener);
    }

    public void setOnFeedElementClickListener(OnFeedElementClickListener listener) {
        this.autoVideo.setOnFeedVideoElementClickListener(listener == null ? null : new OnFeedVideoElementClickListenerImpl(listener));
    }

    public void setFeedPos(int feedPosition, int positionInContainer) {
        this.autoVideo.setFeedPos(feedPosition, positionInContainer);
    }

    public void setIsForward(boolean forward) {
        this.autoVideo.setIsForwardFeeds(forward);
    }

    public void setVideoPicMixMode(boolean mixMode) {
        this.autoVideo.setVideoPicMixMode(mixMode);
    }

    public void setVideoPicMixModeClipSize(int clipSize) {
        this.autoVideo.setVideoPicMixModeClipSize(clipSize);
    }
}
