/*
 * Declares what a player control view uses to drive and query a media player: commands, integer
 * duration, position and buffer queries, state flags, and text and button-visibility checks. All
 * behaviour is left to implementations, and no call order is fixed here.
 */
package com.tencent.mobileqq.qzoneplayer.video;

/**
 * 个人自动播放视频控制器视图,是用于控制mediaplayer的一个控制器界面
 */
public abstract interface IndividualAutoVideoControlView$MediaPlayerControl {

    /**
     * 开始播放
     */
    public abstract void start();

    /**
     * 暂停播放
     */
    public abstract void pause();

    /**
     * Has the same no-argument, no-result shape as start; how the two differ is up to each
     * implementation.
     */
    public abstract void play();

    public abstract void stop();

    /**
     * 播放器的总播放时长
     */
    public abstract int getDuration();

    /**
     * 返回播放器当前进度已经播放的时长
     */
    public abstract int getCurrentPosition();

    /**
     * 跳到指定位置播放
     *
     * @param paramInt
     */
    public abstract void seekTo(int paramInt);

    /**
     * 返回播放器的当前播放状态
     */
    public abstract boolean isPlaying();

    /**
     * 返回播放器的缓冲百分比
     */
    public abstract int getBufferPercentage();

    public abstract boolean canPause();

    public abstract boolean isSeekable();

    /**
     * 判定是否已播放完毕
     */
    public abstract boolean isCompleted();

    /**
     * This is the only fullscreen command declared; there is no exit method, and isFullscreen
     * reports the state.
     */
    public abstract void enterFullscreen();

    /**
     * 判断播放器是否处于全屏播放状态
     */
    public abstract boolean isFullscreen();

    /**
     * 格式化时间
     *
     * @param paramInt
     * @return
     */
    public abstract String formatTime(int paramInt);

    /**
     * 返回播放器是不是可播放
     */
    public abstract boolean isPlayable();

    /**
     * Unlike formatTime it takes no input, so the implementation chooses which time the text
     * shows.
     */
    public abstract String getTimeText();

    public abstract void refresh();

    public abstract boolean isLocked();

    public abstract boolean isStarted();

    public abstract boolean canShowPlayButton();

    public abstract boolean canShowFullscreenButton();

}
