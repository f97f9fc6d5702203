/*
 * Forwards player callbacks to a VideoLayerFragmentPresenter. Progress updates go straight to
 * updatePlayProgress, and completion schedules empty message 1 after the delay below. The start,
 * pause, stop and error callbacks do nothing.
 */
package unnamed;

import com.syteria.commoncode.module.videolayer.presenter.VideoLayerFragmentPresenter;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager.VideoPlayInfoListener;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;

/**
 * 视频播放进度监听器
 * 该类实现了 BaseVideoManager.VideoPlayInfoListener 接口，
 * 把播放进度更新和播放完成事件转发给对应的 VideoLayerFragmentPresenter 来处理。
 *
 */
public class VideoPlayProgressListener implements VideoPlayInfoListener {

    // 持有 VideoLayerFragmentPresenter 的引用
    final VideoLayerFragmentPresenter presenter;
    //延迟期间的毫秒数
    private int delayMillis;

    // 构造方法，接受一个 VideoLayerFragmentPresenter 实例
    public VideoPlayProgressListener(VideoLayerFragmentPresenter presenter) {
        this.presenter = presenter;
        // This one-second gap between completion and the scheduled message is set only here;
        // nothing in this class changes it later.
        this.delayMillis = 1000;// 延迟时间
    }

    // 当视频开始播放时调用此方法
    @Override
    public void onVideoPlayStart(VideoPlayInfoHolder holder) {
    }

    // 当视频播放进度更新时调用此方法
    @Override
    public void onVideoPlayProgressUpdate(VideoPlayInfoHolder holder) {
        // 将播放进度更新的事件委托给 presenter 来处理
        presenter.updatePlayProgress(holder);
    }

    // 当视频播放暂停时调用此方法
    @Override
    public void onVideoPlayPause(VideoPlayInfoHolder holder) {

    }

    // 当视频播放停止时调用此方法
    @Override
    public void onVideoPlayStop(VideoPlayInfoHolder holder) {
    }

    // 当视频播放完成时调用此方法
    @Override
    public void onVideoPlayComplete(VideoPlayInfoHolder holder) {
        // 播放完成后发送一个延迟消息给 presenter 来处理后续的操作
        VideoLayerFragmentPresenter.scheduleEmptyMessage(presenter, 1, false, delayMillis);
    }

    // 当视频播放出错时调用此方法
    @Override
    public void onVideoPlayError(VideoPlayInfoHolder holder) {

    }
}
