/*
 * Wraps a video cover view. The constructor builds the UI, wires a BaseVideoPresenter into the
 * cover controller and the subject, and registers for "VideoLayer" UI events. Touches on the
 * inflated cover are turned into taps by comparing the down and up coordinates. A tap while
 * playing flashes the play icon for three seconds, at most once per second. The paused flag is the
 * shared state: togglePlayback (from the play button) and onEventUIThread (events 8, 7 and 1) both
 * change it, and the delayed hide in flashPlayIcon reads it so the icon stays visible once paused.
 */
package unnamed;

import com.syteria.R;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.IObserver;
import com.tencent.mobileqq.qzoneplayer.cover.controller.CoverUIControllerFactory;
import com.tencent.mobileqq.qzoneplayer.cover.data.VideoData;
import com.tencent.mobileqq.qzoneplayer.cover.data.VideoPlayerEventCenter;
import com.tencent.mobileqq.qzoneplayer.cover.presenter.BaseVideoPresenter;
import com.tencent.mobileqq.qzoneplayer.cover.presenter.OnBaseVideoClickListener;
import com.tencent.mobileqq.qzoneplayer.cover.view.VideoCoverController;
import com.tencent.mobileqq.qzoneplayer.cover.wrapper.BaseVideoCoverUIWrapper;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoCover;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;
import com.tencent.mobileqq.qzoneplayer.video.PictureUrl;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

import cooperation.qzone.report.lp.LpReportInfo_dc00321;

import java.util.HashMap;

/**
 * Acts as the cover's touch listener and as a UI-thread event observer. onClick is an override
 * because the superclass already supplies the click-listener type that
 * playIcon.setOnClickListener(this) needs.
 */
public class TianTaiCoverWrapper extends BaseVideoCoverUIWrapper implements View.OnTouchListener, IObserver.main {

    /**
     * setPresenter and attachSubjectChild dereference this controller, so initChildView must
     * create it before initEvent runs. Most cover getters and setters below delegate to it.
     */
    protected VideoCoverController coverController;
    protected LoadingCoverController loadingController;

    protected ViewStub coverStub;
    /** 上次点击的时间（毫秒），用于防抖控制 */
    long lastTapTime;
    /**
     * Shared by tap flashing, pause/resume and event handling. It starts invisible and shows
     * either the play drawable or the pause drawable.
     */
    private ImageView playIcon = null;
    protected BaseVideo video;
    /** 当前暂停状态 true: 暂停  false: 播放 */
    private boolean paused;
    /** 触摸按下和抬起时的坐标 */
    float downX = 0;
    float upX = 0;
    float downY = 0;
    float upY = 0;

    /**
     * Order matters here: initUI builds the views and controllers, and only then can initEvent
     * hand the presenter and the subject to those controllers.
     */
    public TianTaiCoverWrapper(Context context, BaseVideo video, VideoPlayerEventCenter.ISubject subject) {
        super(context);
        this.video = video;
        initUI(context);
        initEvent(context, video, subject);
        // Listens on source "VideoLayer" for codes 1 through 8, but onEventUIThread acts only on
        // 8, 7 and 1.
        EventCenter.getInstance().addUIObserver(this, "VideoLayer", 2, 3, 4, 5, 6, 1, 7, 8); // 事件观察者注册
    }

    @Override
    protected void initEvent(Context context, BaseVideo video, VideoPlayerEventCenter.ISubject subject) {
        // The presenter is built over the field video, which the constructor has already set to
        // the same object passed in. The presenter then serves as both the element click listener
        // and the presenter.
        mBaseVideoPresenter = new BaseVideoPresenter(this.video, this);
        setOnBaseVideoElementClickListener(mBaseVideoPresenter);
        setPresenter(mBaseVideoPresenter);
        attachSubject(subject);
    }

    @Override
    protected void initChildView() {
        // Inflates the custom cover layout into the cover stub, then routes touches on that cover
        // and clicks on its play button to this wrapper.
        super.initChildView();
        coverStub = (ViewStub) findViewById(R.id.cover);
        coverStub.setLayoutResource(R.layout.cover);
        View cover = coverStub.inflate();
        cover.setOnTouchListener(this);

        playIcon = (ImageView) cover.findViewById(R.id.playBtn);
        playIcon.setOnClickListener(this);
        playIcon.setVisibility(View.INVISIBLE);// 初始不可见
        playIcon.setDrawingCacheEnabled(false);

        // The casts assume the factory returns these controller classes for codes 2 and 1.
        coverController = (VideoCoverController) CoverUIControllerFactory.create(mContext, mVideoCoverViewStub, video, 2);
        loadingController = (LoadingCoverController) CoverUIControllerFactory.create(mContext, mLoadingViewStub, video, 1);
    }

    @Override
    public void setPresenter(BaseVideoPresenter presenter) {
        // Only the cover controller receives the presenter; the loading controller is attached to
        // the subject but never given one.
        coverController.setPresenter(presenter);
    }

    @Override
    protected void attachSubjectChild(VideoPlayerEventCenter.ISubject subject) {
        coverController.attachSubject(subject);
        loadingController.attachSubject(subject);
    }

    /**
     * Left empty, since clicks on the play button reach onClick here directly.
     */
    @Override
    protected void setOnBaseVideoElementClickListenerChild(OnBaseVideoClickListener presenter) {

    }

    @Override
    protected int getLayoutId() {
        // initChildView expects the layout returned for index 20 to contain a ViewStub with id
        // cover.
        return FeedVideoEnv.feedResources.getLayoutId(20);
    }

    @Override
    protected void onUpdate() {

    }

    /** 播放暂停按钮点击事件 */
    @Override
    public void onClick(View v) {
        // Clicks from any view other than playBtn are ignored.
        int id = v.getId();
        if (id == R.id.playBtn) {
            togglePlayback();
        }
    }

    /** 封面点击事件 */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The time is read once per event, so the throttle check at ACTION_UP compares against the
        // moment of release.
        long currentTime = System.currentTimeMillis();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            // A tap is a release within 50 px of the press on both axes. For example, down
            // (100,200) and up (130,240) counts as a tap, but up (160,200) does not. While paused,
            // taps do nothing, so the play button is the only way to resume.
            case MotionEvent.ACTION_UP:
                upX = event.getX();
                upY = event.getY();
                // 判断是否为点击事件（x和y坐标差值在阈值50以内）
                if (Math.abs(upX - downX) < 50 && Math.abs(upY - downY) < 50) {
                    // 当前为未暂停状态
                    if (!paused) {
                        // 防抖处理
                        if (currentTime - lastTapTime > 1000) {
                            // 闪烁播放按钮
                            flashPlayIcon();
                        }
                        // Updated on every tap while playing, even a throttled one. So taps at 0,
                        // 800 and 1600 ms flash only at 0, because each later tap is under 1000 ms
                        // after the previous one.
                        lastTapTime = currentTime;
                    }
                }
                break;
        }
        // Consuming the whole gesture, including ACTION_DOWN, is what lets the matching ACTION_UP
        // arrive here.
        return true;
    }

    @Override
    public void reportStoreIconToLp(int currentPositon, int keyMode) {
    }

    //设置封面
    @Override
    public void setPicInfo(PictureUrl picUrl, String timeDes, VideoPlayInfo videoPlayInfo) {
        // Delegates without switching threads.
        setPicInfoOnCoverThread(picUrl, timeDes, videoPlayInfo);
    }

    @Override
    public void setPicInfoOnCoverThread(PictureUrl picUrl, String timeDes, VideoPlayInfo videoPlayInfo) {
        // Packs the picture, time text and play info into a fresh VideoData and hands that same
        // object to both the wrapper's setData and the cover controller.
        VideoData data = new VideoData();
        data.baseVideoCoverData = new VideoData.BaseVideoCoverData();
        data.baseVideoCoverData.picUrl = picUrl;
        data.baseVideoCoverData.timeDes = timeDes;
        data.baseVideoCoverData.videoPlayInfo = videoPlayInfo;

        setData(data);
        coverController.setData(data);
    }

    @Override
    public void onEventUIThread(Event event) {
        // Events from other sources are ignored. Events 8, 7 and 1 update paused, as togglePlayback
        // does.
        if (event.source.getName().equals("VideoLayer")) {
            // Events 8 and 7 also change the icon drawable and drive the player, while event 1
            // only hides the icon. None of them sends the reports that togglePlayback sends.
            switch (event.what) {
                case 8:// 暂停
                    pausePlayback();
                    paused = true;
                    break;
                case 7:// 恢复播放
                    resumePlayback();
                    paused = false;
                    break;
                case 1:
                    playIcon.setVisibility(View.INVISIBLE);
                    paused = false;
                    break;
            }
        }
    }

    /** 闪烁播放按钮（显示后延时隐藏） */
    public void flashPlayIcon() {
        // Resets the drawable to play, since pausePlayback may have left the pause drawable in
        // place. After 3000 ms the icon is hidden only if still playing, so a pause arriving in
        // between keeps the pause icon up; the stop-animation event is posted either way.
        Resources resources = mContext.getResources();
        playIcon.setImageDrawable(resources.getDrawable(R.drawable.play_icon));
        // 显示播放按钮
        playIcon.setVisibility(View.VISIBLE);
        // 启动动画
        startAnimation();
        //隐藏
        playIcon.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!paused) {
                    playIcon.setVisibility(View.INVISIBLE);
                }
                stopAnimation();
            }
        }, 3000);
    }

    /** 启动动画 */
    private void startAnimation() {
        // Posts code 1 on "event_type_animation"; stopAnimation posts 2 on the same source, so
        // each flash emits one start and, three seconds later, one stop.
        EventCenter.getInstance().post("event_type_animation", 1);
    }

    /** 停止动画 */
    private void stopAnimation() {
        EventCenter.getInstance().post("event_type_animation", 2);
    }

    /** 暂停 */
    private void pausePlayback() {
        // Shows the pause drawable and leaves it visible, sets video state 5 and pauses through
        // the video manager. Callers set paused themselves afterwards.
        Resources resources = mContext.getResources();
        playIcon.setImageDrawable(resources.getDrawable(R.drawable.qzone_x5video_pause));
        playIcon.setVisibility(View.VISIBLE);
        video.setState(5);
        video.getBaseVideoManager().pauseVideo();
    }

    /** 播放 */
    private void resumePlayback() {
        // Hides the icon, sets state 3 and starts playback. It then requests layout on whichever
        // cover exists, trying the wrapper's cover first.
        Resources resources = mContext.getResources();
        playIcon.setImageDrawable(resources.getDrawable(R.drawable.play_icon));
        playIcon.setVisibility(View.INVISIBLE);
        video.setState(3);
        video.getBaseVideoManager().startVideoReal();

        if (video.isBaseVideoCoverWrapperNotNull()) {
            video.getVideoCoverWrapper().getCover().requestLayout();
        } else if (video.isVideoCoverNotNull()) {
            video.getVideoCover().requestLayout();
        }

        // 声音未开启时,开启有声播放功能
        if (!video.getBaseVideoManager().isCurSoundOpened()) {
            // Because sound is enabled whenever it is found off, a resume always leaves sound on.
            video.getBaseVideoManager().enableAutoVideoSound();
        }
    }

    /**
     * 切换播放/暂停状态
     */
    public void togglePlayback() {
        // Apart from the shared pause/resume helpers, each direction sends its own report: 27, 3
        // and 4 on pause, 27, 3 and 5 on resume.
        if (!paused) {
            pausePlayback();
            paused = true;
            LpReportInfo_dc00321.report(27, 3, 4, null, null);
        } else {
            resumePlayback();
            paused = false;
            LpReportInfo_dc00321.report(27, 3, 5, null, null);
        }
    }

    @Override
    public View getBaseCover() {
        // The base cover is the controller's view, not the layout inflated into coverStub.
        return coverController.getView();
    }

    @Override
    public void setShowPlayIcon(boolean showPlayIcon) {

    }

    @Override
    public void setMaxWidth(int width) {
        coverController.setMaxWidth(width);
    }

    @Override
    public int getPicWidth() {
        return coverController.getPicWidth();
    }

    @Override
    public int getPicHeight() {
        return coverController.getPicHeight();
    }

    @Override
    public void setLoadFailedText(String msg) {

    }

    @Override
    public void setCoverWarnType(BaseVideoCover.CoverWarnType coverWarnType) {

    }

    /**
     * No warn type is kept, so callers always get null.
     */
    @Override
    public BaseVideoCover.CoverWarnType getWarnType() {
        return null;
    }

    @Override
    public void setJustShowReplyIcon(boolean justShowReplyIcon) {

    }

    @Override
    public void setShowOpenFreeTraffic(boolean showOpenFreeTraffic) {

    }

    @Override
    public void setOpenFreeTrafficText(String text, String icon) {

    }

    /**
     * No wifi map is kept, so callers always get null.
     */
    @Override
    public HashMap getPlayOnWifiMap() {
        return null;
    }

    @Override
    public void reset() {
        // Resets the base state first, then the presenter, then the cover controller; the paused
        // flag, icon and tap time are not touched here.
        super.reset();
        mBaseVideoPresenter.reset();
        coverController.reset();
    }
}
