/*
 * Hosts the video view of one page of the recommended-video layer and starts, stops, pauses and
 * resumes its playback from VideoLayer events. setItemData stores the item and, when its position
 * matches this page's index, converts it to playback info, preloads the cover and posts work
 * through postToMain. onShown then hands that info to the view. A play event for this index calls
 * playVideo, which gives the view to the shared feed video manager once it is attached and its
 * state is non-zero. Until then, playVideo retries through VideoAreaHandler with a growing carried
 * delay. onReset and onRecycle release the view from the manager and drop pending retries.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.IObserver;
import com.syteria.commoncode.module.videolayer.presenter.TianTaiVideoAreaPresenter$3;
import com.syteria.commoncode.module.videolayer.view.TianTaiVideoView;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

import cooperation.qzone.report.lp.LpReportInfo_dc00321;

import java.util.LinkedList;
import java.util.List;

public class TianTaiVideoAreaPresenter extends BaseStubLayerView implements IObserver.main, VideoLayerViewListener {
    public static final int MSG_PLAY_VIDEO = 1;
    public static final String TAG = "TianTaiVideoAreaPresenter";
    /**
     * Ceiling in ms on the carried retry delay; a pass carrying more than this ends the attempts.
     */
    public static final int PLAY_DELAY_MAX = 5000;
    private VideoRecommendActions callback;
    public VideoPlayInfo playInfo;
    /**
     * Wait in ms before each retry, and also the amount added to the carried delay each time.
     */
    public static final int RETRY_DELAY_MS = 500;
    private Handler handler2;
    /**
     * Reused one-element list: playVideo clears it and adds the current view before each pass.
     */
    private List playList;
    public TianTaiVideoView videoView;

    /**
     * Exposes the private describe text, toString plus the view's text, to other classes.
     */
    public static String getDescription(TianTaiVideoAreaPresenter presenter) {
        return presenter.describe();
    }

    /**
     * Retries run on the main looper, so playVideo is only re-entered on the UI thread.
     */
    public TianTaiVideoAreaPresenter(Context context, boolean useAlternate) {
        super(context, useAlternate);
        this.playInfo = null;
        this.videoView = null;
        this.playList = new LinkedList();
        this.handler2 = new VideoAreaHandler(this,
                Looper.getMainLooper());
    }

    @Override
    public void setData(Object item) {
        // The cast requires every item passed here to be a VideoRecommendItem.
        setItemData((VideoRecommendItem) item);
    }

    @Override
    public void inflateStub(ViewStub stub) {
        // Inflates the stub's layout as rootView, then adds the video view built by createView,
        // paints the root black and runs the empty initViews.
        stub.setLayoutResource(getLayoutId());
        this.rootView = stub.inflate();
        addView(createView());
        this.rootView.setBackgroundColor(Color.BLACK);
        initViews();
    }

    @Override
    protected View createView() {
        this.videoView = new TianTaiVideoView(this.context);
        this.videoView.setOnTianTaiVideoViewClickListener(new TianTaiVideoClickListener(this));
        this.videoView.setStateListener(this);
        // Listens for play (1), stop (4), resume (7) and pause (8) on the VideoLayer source.
        // onRecycle removes this observer.
        EventCenter.getInstance().addUIObserver(this, "VideoLayer", 1, 4, 7, 8);
        PlayerLogUtil.log(4, "TianTaiVideoAreaPresenter", describe() + " buildContentView " + this.videoView + " start observe");
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // Rules 14 and 15 are RelativeLayout's CENTER_HORIZONTAL and CENTER_VERTICAL, which center
        // the full-size view.
        params.addRule(14);
        params.addRule(15);
        this.videoView.setLayoutParams(params);
        this.videoView.setContentDescription("TianTaiVideoView");
        return this.videoView;
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void onViewReady(VideoRecommendActions callback) {
        this.callback = callback;
    }

    @Override
    public void onEventUIThread(Event event) {
        if (event.source.getName().equals("VideoLayer")) {
            switch (event.what) {
                case 1:
                    // event.params must be an Integer page position; only the page whose index
                    // equals it starts playing, with a carried delay of 0.
                    int pos = ((Integer) event.params);
                    if (this.videoView == null) {
                        PlayerLogUtil.log(6, "TianTaiVideoAreaPresenter", describe() + " mVideoView is null");
                        return;
                    }
                    PlayerLogUtil.log(4, "TianTaiVideoAreaPresenter", describe() + " received EVENT_PLAY_VIDEO pos=" + pos + ",selfPos=" + getIndex() + ",mVideoView=" + this.videoView + ", attached to window " + this.videoView.isAttached());
                    if (getIndex() == pos) {
                        PlayerLogUtil.log(4, "TianTaiVideoAreaPresenter", describe() + " playVideo");
                        playVideo(0);
                        break;
                    }
                    break;
                case 4:
                    if (this.videoView == null) {
                        PlayerLogUtil.log(6, "TianTaiVideoAreaPresenter", describe() + " mVideoView is null");
                        return;
                    }
                    PlayerLogUtil.log(4, "TianTaiVideoAreaPresenter", describe() + " received EVENT_ON_VIDEO_PLAY_STOP, selfPos=" + getIndex() + ",mVideoView=" + this.videoView + ", attached to window " + this.videoView.isAttached());
                    // A stop event releases this page's view from the manager whatever position it
                    // concerns, since no index is checked.
                    releaseVideoView();
                    break;
                // The layer pauses the video for a comment or a forward and resumes it after;
                // only the page whose view plays (or was paused) acts.
                case 8:
                    if (this.videoView != null) {
                        this.videoView.onPause();
                    }
                    break;
                case 7:
                    // Resume restarts through the manager only when the view's state is 5; other
                    // states are left as they are.
                    if (this.videoView != null && this.videoView.getState() == 5) {
                        BaseVideoManager.getFeedVideoManager().startVideo(this.videoView);
                    }
                    break;
            }
        }
    }

    @Override
    public void bindItem() {

    }

    final void playVideo(int perDelay) {
        // With auto-play off the pass ends before anything is queued, so no retry follows.
        if (!FeedEnv.getInstance().isAutoPlayEnabled()) {
            PlayerLogUtil.log(4, "TianTaiVideoAreaPresenter", "canVideoAutoPlay false !");
            return;
        }
        PlayerLogUtil.log(4, "TianTaiVideoAreaPresenter", describe() + " delayedMax " + perDelay);
        // Example: retries carry 500, 1000 and so on up to 5000, and all of these are still tried.
        // The retry carrying 5500 returns here, so one play event leads to at most eleven passes.
        if (perDelay > PLAY_DELAY_MAX) {
            PlayerLogUtil.log(4, "TianTaiVideoAreaPresenter", describe() + " playVideo reached PLAY_WITHOUT_ATTACH_DELAY_MAX " + PLAY_DELAY_MAX);
            return;
        }
        this.playList.clear();
        this.playList.add(this.videoView);
        // Ready means attached to a window with a non-zero view state; the manager then receives
        // the one-element list.
        if (this.videoView.isAttached() && this.videoView.getState() != 0) {
            PlayerLogUtil.log(4,"TianTaiVideoAreaPresenter", describe() + " playVideo ,selfPos=" + getIndex()
                    + ", mVideoView=" + this.videoView);
            BaseVideoManager.getFeedVideoManager().onListIdleSingleVideo(this.playList);
        }else{
            // Not ready yet: retry later, carrying the accumulated delay
            this.handler2.removeMessages(1);
            // arg1 carries the new total to VideoAreaHandler, which passes it back as perDelay.
            this.handler2.sendMessageDelayed(this.handler2.obtainMessage(1, perDelay + RETRY_DELAY_MS, 0), (long) RETRY_DELAY_MS);
        }
        // The report runs on every pass, including passes that only queue a retry.
        LpReportInfo_dc00321.report(27,3,5,null,null);
    }

    public void setItemData(VideoRecommendItem itemData) {
        this.data = itemData;
        // this.data is stored even when the item has no video info or belongs to another position;
        // only the conversion and preload are skipped.
        if (((VideoRecommendItem) this.data).videoInfo != null && ((VideoRecommendItem) this.data).position == getIndex()) {
            this.playInfo = VideoRecommendInfo.convertToVideoPlayInfo(((VideoRecommendItem) this.data).videoInfo);
            if (this.playInfo == null || this.playInfo.coverUrl == null) {
                PlayerLogUtil.log(6, "TianTaiVideoAreaPresenter", describe() + "set date params error !!!");
                return;
            }
            String cover = this.playInfo.coverUrl.url;
            // An empty cover URL falls back to the current video URL for the preload, which is
            // started without a listener.
            if (TextUtils.isEmpty(cover)) {
                cover = this.playInfo.currentUrl.url;
            }
            ImageLoader.getInstance().loadImage(cover, (ImageLoader.ImageLoadListener) null);
            postToMain(new TianTaiVideoAreaPresenter$3(this));
        }
    }

    @Override
    protected void onShown() {
        // The view gets playback info only after setItemData accepted an item, and onReset clears
        // it again.
        if (this.playInfo != null) {
            this.videoView.setVideoPlayInfo(this.playInfo);
        }
    }

    @Override
    protected int getLayoutId() {
        return 2130904253;
    }

    private void releaseVideoView() {
        BaseVideoManager.getFeedVideoManager().removeVideoView(this.videoView);
    }

    @Override
    protected void onReset() {
        this.playInfo = null;
        releaseVideoView();
        // Drops every queued retry so no stale play runs on the reset page.
        this.handler2.removeCallbacksAndMessages(null);
        PlayerLogUtil.log(4, "TianTaiVideoAreaPresenter", describe() + " onReset remove messages");
    }

    @Override
    protected void onRecycle() {
        PlayerLogUtil.log(4, "TianTaiVideoAreaPresenter", describe() + " onRecycle stop observe");
        // Unregisters the VideoLayer observer added in createView, then releases the view before
        // nulling it, because releaseVideoView reads this.videoView.
        EventCenter.getInstance().removeObserver(this);
        releaseVideoView();
        this.videoView = null;
        this.playInfo = null;
        this.playList.clear();
        this.context = null;
        this.callback = null;
        this.data = null;
        this.handler2.removeCallbacksAndMessages(null);
    }

    @Override
    public String toString() {
        return super.toString() + "[pos=" + getIndex() + "]";
    }

    private String describe() {
        // Log prefix: toString with the page index, then the view's text, or nothing once the view
        // is gone.
        return toString() + " " + (this.videoView != null ? this.videoView.toString() : "");
    }
}
