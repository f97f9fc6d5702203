/*
 * Routes cover clicks for an auto-playing feed video: after the base presenter has handled a
 * click, cover and play taps switch between resuming and pausing, and the open-free-traffic tap
 * asks the video to open free traffic and reports the click. Landscape mode is read from the video
 * when it is a FeedAutoVideoFull, and full-screen mode comes from the inherited flag.
 */
package unnamed;

import android.view.View;

import com.tencent.mobileqq.qzoneplayer.cover.data.VideoClickElement;
import com.tencent.mobileqq.qzoneplayer.cover.presenter.BaseVideoPresenter;
import com.tencent.mobileqq.qzoneplayer.cover.wrapper.BaseVideoCoverUIWrapper;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;

public class AutoVideoPresenter extends BaseVideoPresenter {

    public AutoVideoPresenter(BaseVideo baseVideo, BaseVideoCoverUIWrapper baseVideoCoverUIWrapper) {
        super(baseVideo, baseVideoCoverUIWrapper);
        // Sets the inherited presentation type to 1 before any click can arrive.
        mPresentType = 1;
    }

    @Override
    public void onClick(View v, boolean checkEvent, VideoClickElement switchMap, int progress, Object... args) {
        // The base handling runs first, so every click reaches the parent presenter, including the
        // elements this switch ignores.
        super.onClick(v, checkEvent, switchMap, progress, args);
        switch (switchMap) {
            case BASE_COVER://底层封面
            case VIDEO_PLAY:
                //普通播放暂停处理
                togglePlayback();
                break;
            case VIDEO_FREE_TRAFFIC_PLAY:
                togglePlayback();
                break;
            case VIDEO_OPEN_FREE_TRAFFIC:
                //用户点击开通免流
                openFreeTraffic();
                break;
            default:
                break;
        }
    }

    /**
     * Picks the playback action by the video's current state.
     */
    private void togglePlayback() {
        if (mBaseVideo != null) {
            // Only state 5 leads to resumePlay; every other state value leads to pausePlay.
            if (mBaseVideo.getState() == 5) {
                ((FeedAutoVideoFull) mBaseVideo).resumePlay();
            } else {
                ((FeedAutoVideoFull) mBaseVideo).pausePlay();
            }
        }
    }

    private void openFreeTraffic() {
        // Nothing happens and nothing is reported when there is no video or it is not a
        // FeedAutoVideoFull.
        if (mBaseVideo != null && mBaseVideo instanceof FeedAutoVideoFull) {
            ((FeedAutoVideoFull) mBaseVideo).openFreeTraffic();
            FeedVideoEnv.externalFunc.reportClick("8", "210", "3");
        }
    }

    @Override
    public boolean isLandscapeMode() {
        // False when there is no video or it is not a FeedAutoVideoFull, so no cast is attempted
        // in those cases.
        return mBaseVideo != null && mBaseVideo instanceof FeedAutoVideoFull && ((FeedAutoVideoFull) mBaseVideo).isLandscape();
    }

    @Override
    public boolean isFullScreenMode(){
        return mIsFullScreenMode;
    }
}
