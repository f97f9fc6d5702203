package com.syteria.feed.ui.component.canvasad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoUrl;
import com.syteria.proxy.feedcomponent.model.canvasAd.CanvasVideoInfo;
import com.syteria.proxy.feedcomponent.ui.FeedVideoHelper;
import com.syteria.util.ViewUtils;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoCanvasControllerView$OnControllerVisibilityListener;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullCanvas;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

import java.util.LinkedList;
import java.util.List;

import mqq.app.MobileQQ;

import unnamed.CanvasVideoVisibilityListener;

/**
 * Canvas component holding one full-width video player. Its height follows the video's aspect
 * ratio plus scaled top and bottom paddings.
 */
public class CanvasVideoView extends CanvasBaseView {
    public static String TAG = "CanvasVideoView";

    RelativeLayout container;
    FeedAutoVideoFullCanvas videoCanvas;
    BusinessFeedData feedData;
    CanvasVideoInfo videoInfo;
    List playList;
    private CanvasVideoView$OnControllerVisibilityListener controllerVisibilityListener;

    /**
     * Delegates to the two-argument constructor, so initView and initCanvas each run once.
     */
    public CanvasVideoView(Context context) {
        this(context, null);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public CanvasVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

        initCanvas(context);
    }

    public FeedAutoVideoCanvasControllerView$OnControllerVisibilityListener createControllerListener() {
        return new CanvasVideoVisibilityListener(this);
    }

    /**
     * The player is centered both ways inside a RelativeLayout wrapper. Its layout params are read
     * only after addView, so they are RelativeLayout params.
     */
    private void initCanvas(Context context) {
        videoCanvas = new FeedAutoVideoFullCanvas(context);
        if (videoCanvas != null) {
            container = new RelativeLayout(context);
            container.addView(videoCanvas);

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) videoCanvas.getLayoutParams();
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
            videoCanvas.setLayoutParams(lp);
            this.addView(container);

            videoCanvas.setOnControllerVisibilityListener(createControllerListener());
        }
    }

    /**
     * Returns null for null input. The cover uses the video's own size and thumb url, and loopType
     * 1 turns on looping.
     */
    private VideoInfo toVideoInfo(CanvasVideoInfo canvasVideoInfo) {
        if (canvasVideoInfo == null) {
            return null;
        }

        VideoInfo vi = new VideoInfo();

        vi.videoId = canvasVideoInfo.videoId;
        vi.videoUrl = new VideoUrl(canvasVideoInfo.videoUrl);
        vi.width = canvasVideoInfo.videoWidth;
        vi.height = canvasVideoInfo.videoHeight;
        vi.coverUrl = new PictureUrl();
        vi.coverUrl.width = canvasVideoInfo.videoWidth;
        vi.coverUrl.height = canvasVideoInfo.videoHeight;
        vi.coverUrl.url = canvasVideoInfo.thumbUrl;
        vi.videoTime = canvasVideoInfo.videoDuration;
        vi.isCircle = (canvasVideoInfo.loopType == 1);

        return vi;
    }

    /**
     * Only stores the data; sizing and player setup happen in bindVideo.
     */
    public void setComponentData(BusinessFeedData feedData, CanvasVideoInfo model) {
        this.feedData = feedData;
        this.videoInfo = model;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only logs; returning false leaves the touch unconsumed.
        FLog.debug(TAG, "canvas video touch event " + event.getAction());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }

        return false;
    }

    @Override
    protected void bindVideo() {
        // Nothing happens until both the feed data and the video info are set.
        if (feedData != null) {
            if (videoInfo != null) {
                VideoInfo vi = toVideoInfo(videoInfo);
                VideoPlayInfo playInfo = FeedVideoHelper.createPlayInfo(feedData, vi);
                playInfo.loopPlay = vi.isCircle;
                playInfo.canvasMode = true;

                playInfo.scene = "6";
                if (videoCanvas != null) {
                    videoCanvas.componentId = videoInfo.componentId;
                }
                if (feedData.getOperationInfoV2() != null) {
                    playInfo.feedReportCookie = feedData.getOperationInfoV2().feedReportCookie;
                }

                if (videoCanvas != null) {
                    videoCanvas.setVideoPlayInfo(playInfo);
                }

                // Height keeps the video's aspect at full screen width, using integer division. A
                // 640x360 video on a 1080 px screen gives 1080*360/640 = 607. videoWidth must be
                // nonzero.
                int canvasWidth = ViewUtils.getScreenWidth();
                int canvasHeight = canvasWidth * videoInfo.videoHeight / videoInfo.videoWidth;
                // Paddings are scaled using CanvasViewUtils.screenWidth as the reference width.
                int topMargin = CanvasViewUtils.scaleToScreenWidth(CanvasViewUtils.screenWidth, videoInfo.paddingTop);
                int bottomMargin = CanvasViewUtils.scaleToScreenWidth(CanvasViewUtils.screenWidth, videoInfo.paddingBottom);

                viewWidth = canvasWidth;
                viewHeight = canvasHeight + topMargin + bottomMargin;

                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
                lp.setMargins(0, topMargin, 0, bottomMargin);
                container.setLayoutParams(lp);

                this.setLayoutParams(new LinearLayout.LayoutParams(viewWidth, viewHeight));

                if (videoCanvas != null) {
                    videoCanvas.setVideoTotalTraffic(videoInfo.videoSize);
                    // The cover is hidden when autoplay is on and shown when it is off.
                    if (FeedEnv.getInstance().isVideoAutoPlayEnabled()) {
                        videoCanvas.setShowCover(false);
                    } else {
                        videoCanvas.setShowCover(true);
                    }
                }
            }
        }
    }

    @Override
    protected boolean shouldKeepPlaying() {
        return false;
    }

    @Override
    protected void pausePlayback() {
        BaseVideoManager.getInstance().pauseVideo();
    }

    @Override
    public View getContainer() {
        return container;
    }

    /**
     * Acts only with autoplay enabled. playList is built once around the player. Playback is
     * skipped when this view is already in the playing set and the scroller marks a video as
     * playing. State 5 resumes playback; states 1 and 2 start it.
     */
    @Override
    public void onVisible() {
        if (videoCanvas == null || !FeedEnv.getInstance().isVideoAutoPlayEnabled()) return;

        if (playList == null) {
            playList = new LinkedList();
            playList.add(videoCanvas);
        }

        if (getScroller() != null) {
            if (!(getScroller().playingViews.contains(this) && getScroller().videoPlaying)) {
                getScroller().videoPlaying = true;
                int state  = videoCanvas.getPlayState();
                if (state == 5) {
                    BaseVideoManager.getInstance().resumeVideo();
                    getScroller().playingViews.add(this);
                } else if (state == 1 || state == 2) {
                    BaseVideoManager.getInstance().playVideos(playList);
                    getScroller().playingViews.add(this);
                }
            }
        }
    }

    /**
     * Once scrollY is above topOffset, the view leaves the playing set. Playback pauses and the
     * flag clears only when the play state is 3.
     */
    @Override
    public void onScrolled(int scrollY) {
        if (scrollY < topOffset) {
            if (getScroller() != null) {
                if (getScroller().playingViews.contains(this)) {
                    getScroller().playingViews.remove(this);

                    if (videoCanvas.getPlayState() == 3) {
                        BaseVideoManager.getInstance().pauseVideo();

                        getScroller().videoPlaying = false;
                    }
                }
            }
        }
    }

    public void setControllerVisibilityListener(CanvasVideoView$OnControllerVisibilityListener listener) {
        this.controllerVisibilityListener = listener;
    }

    /**
     * Static accessor so the listener class can read the private field.
     */
    public static CanvasVideoView$OnControllerVisibilityListener getControllerVisibilityListener(CanvasVideoView view) {
        return view.controllerVisibilityListener;
    }
}
