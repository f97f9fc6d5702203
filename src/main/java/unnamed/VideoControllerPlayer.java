/*
 * Adapts a QZoneVideoView to the controller's MediaPlayerControl interface: each query reads the
 * view's state through static accessors, and each command drives the view's media player, flags
 * and listeners. Position reads and pauses run through ThreadUtils.runWithTimeout with
 * PositionQueryTask and PlayerPauseTask. Start, a pause of a playing player, and out-of-range
 * seeks notify every registered PlayerCallBack with the current video info, and seekTo clamps its
 * target before any seek reaches the player.
 */
package unnamed;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.PlayerConfig;
import com.tencent.mobileqq.qzoneplayer.model.PlayerCallBack;
import com.tencent.mobileqq.qzoneplayer.player.IBaseMediaPlayer;
import com.tencent.mobileqq.qzoneplayer.player.StateMediaPlayer;
import com.tencent.mobileqq.qzoneplayer.ui.QZoneVideoView;
import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView$MediaPlayerControl;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.mobileqq.qzoneplayer.util.ThreadUtils;

import java.util.Iterator;
import java.util.Set;

import mqq.app.MobileQQ;

/**
 * 为视频控制条提供播放器控制
 *
 */
public class VideoControllerPlayer implements VideoControllerView$MediaPlayerControl {

    final QZoneVideoView videoView;
    /**
     * Only getDuration writes it, and only while it is zero or negative, so the first positive
     * value stays for the life of this object.
     */
    private long cachedDuration;

    public VideoControllerPlayer(QZoneVideoView videoView) {
        this.videoView = videoView;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    //是否能暂停
    public boolean canPause() {
        return QZoneVideoView.isPausable(this.videoView);
    }

    //是否有视频播放器
    public boolean hasPlayer() {
        return QZoneVideoView.getMediaPlayer(this.videoView) != null;
    }

    public boolean canSeekBackward() {
        return true;
    }

    public boolean canSeekForward() {
        return true;
    }

    //获取缓存百分比
    public int getBufferPercentage() {
        return QZoneVideoView.getBufferPercent(this.videoView);
    }

    /**
     * The position is read by a PositionQueryTask run with a timeout of 100; if the task has not
     * set a value in time, its seed 0 is returned. An OutOfMemoryError also yields 0.
     */
    public int getCurrentPosition() {
        int i = 0;
        try {
            PositionQueryTask positionTask = new PositionQueryTask(this.videoView, 0);
            ThreadUtils.runWithTimeout(positionTask, 100, true, "get current position");
            i = positionTask.getPosition();
            return i;
        } catch (OutOfMemoryError error) {
        }
        return 0;
    }

    public int getDuration() {
        // Returns 0 until a player exists and the view marks the duration available.
        if ((QZoneVideoView.getMediaPlayer(this.videoView) != null) && (QZoneVideoView.isDurationAvailable(this.videoView))) {
            if (this.cachedDuration <= 0L) {
                this.cachedDuration = QZoneVideoView.getMediaPlayer(this.videoView).getDuration();
            }
            return (int) this.cachedDuration;
        }
        return 0;
    }

    //是不是在播放
    public boolean isPlaying() {
        if ((QZoneVideoView.getMediaPlayer(this.videoView) != null)
                && (QZoneVideoView.getMediaPlayer(this.videoView).isOperationValid(StateMediaPlayer.StateMediaPlayerOperation.OP_ISPLAYING))) {
            return QZoneVideoView.getMediaPlayer(this.videoView).isPlaying();
        }
        return false;
    }

    public void pause() {
        PlayerUtils.log(3, "QZoneVideoView", "video pause");
        // Nothing happens, and no callback fires, unless a player exists and is playing.
        if ((QZoneVideoView.getMediaPlayer(this.videoView) != null) && (QZoneVideoView.getMediaPlayer(this.videoView).isPlaying())) {
            // The position is saved into the video info before pausing, read through the view's
            // player control.
            QZoneVideoView.getVideoInfo(this.videoView).setCurrentPosition(QZoneVideoView.getPlayerControl(this.videoView).getCurrentPosition());

            PlayerPauseTask pauseTask = new PlayerPauseTask(this);
            // The pause itself runs through PlayerPauseTask under a timeout of 100; the
            // EVENT_PAUSED broadcast follows once runWithTimeout returns.
            ThreadUtils.runWithTimeout(pauseTask, 100, true, "QZoneVideoViewplayer pause");
            Set callbacks = PlayerConfig.getInstance().getPlayerCallBacks();
            if (callbacks != null) {
                Iterator iterator = callbacks.iterator();
                while (iterator.hasNext()) {
                    PlayerCallBack callback = (PlayerCallBack) iterator.next();
                    callback.notifyEvent(callback, PlayerCallBack.EVENT_PAUSED, "video paused", QZoneVideoView.getVideoInfo(this.videoView));
                }
            }
        }
    }

    public void seekTo(int position) {
        if ((QZoneVideoView.getVideoInfo(this.videoView) != null) && (QZoneVideoView.getMediaPlayer(this.videoView) != null)) {
            // Clamps to the range from 0 to the duration: with duration 30000, -500 becomes 0 and
            // 45000 becomes 30000. When getDuration returns 0 because the duration is not yet
            // available, every request becomes 0.
            int i = position;
            if (position < 0) {
                i = 0;
            }
            int j = getDuration();
            position = i;
            if (i > j) {
                position = j;
            }
            // The completed flag is cleared on both paths, before the limit check.
            QZoneVideoView.setPlaybackCompleted(this.videoView, false);
            i = QZoneVideoView.getVideoInfo(this.videoView).getSeekLimit();
            // A negative limit means no limit. Past the limit, the requested position is dropped
            // and playback is rewound to 0, started and paused. The recursive seekTo(0) cannot
            // recurse again, because 0 never exceeds a non-negative limit.
            if ((i >= 0) && (i < position)) {
                PlayerUtils.log(3, "QZoneVideoView", "seekTo: position out of bound");
                seekTo(0);
                // start broadcasts EVENT_RESUMED and starts the player, then pause broadcasts
                // EVENT_PAUSED only if the player reports playing.
                start();
                pause();
                if (QZoneVideoView.getControllerView(this.videoView) != null) {
                    QZoneVideoView.getControllerView(this.videoView).refreshProgress();
                    QZoneVideoView.getControllerView(this.videoView).updateState();
                }
                Set callbacks = PlayerConfig.getInstance().getPlayerCallBacks();
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    while (iterator.hasNext()) {
                        PlayerCallBack callback = (PlayerCallBack) iterator.next();
                        callback.notifyEvent(callback, PlayerCallBack.EVENT_OUT_OF_BOUND, "position out of bound", QZoneVideoView.getVideoInfo(this.videoView));
                    }
                }
            } else {
                // Within limits, the clamped position goes straight to the player, with no
                // callback.
                QZoneVideoView.getMediaPlayer(this.videoView).seekTo(position);
            }
        }
    }

    //播放暂停视频
    public void start() {
        // EVENT_RESUMED goes out before the start attempt and regardless of its outcome, even with
        // no player.
        Set callbacks = PlayerConfig.getInstance().getPlayerCallBacks();
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                PlayerCallBack callback = (PlayerCallBack) iterator.next();
                callback.notifyEvent(callback, PlayerCallBack.EVENT_RESUMED, "video resumed", QZoneVideoView.getVideoInfo(this.videoView));
            }
        }
        if (QZoneVideoView.getMediaPlayer(this.videoView) != null) {
            try {
                // Start is called only in a state that allows it; an InternalOperationException is
                // logged at level 6.
                if (QZoneVideoView.getMediaPlayer(this.videoView).isOperationValid(StateMediaPlayer.StateMediaPlayerOperation.OP_START)) {
                    QZoneVideoView.getMediaPlayer(this.videoView).start();
                }
            } catch (IBaseMediaPlayer.InternalOperationException e) {
                PlayerUtils.log(6, "QZoneVideoView", e.toString());
            }
        }
        // Marked started even if the player was missing or refused to start.
        QZoneVideoView.setStarted(this.videoView, true);
    }

    public boolean isFullScreen() {
        return QZoneVideoView.isFullScreen(this.videoView);
    }

    public boolean areControlsShown() {
        return QZoneVideoView.isLocked(this.videoView);
    }

    public void toggleFullScreen() {
        // The flag flips first, so the listener receives the new value.
        QZoneVideoView.setFullScreen(this.videoView, !QZoneVideoView.isFullScreen(this.videoView));
        if (QZoneVideoView.getControlListener(this.videoView) != null) {
            QZoneVideoView.getControlListener(this.videoView).onFullScreenChanged(this.videoView, QZoneVideoView.isFullScreen(this.videoView));
        }
    }

    public void toggleLock() {
        QZoneVideoView.setLocked(this.videoView, !QZoneVideoView.isLocked(this.videoView));
        if (QZoneVideoView.getControlListener(this.videoView) != null) {
            QZoneVideoView.getControlListener(this.videoView).onLockChanged(this.videoView, QZoneVideoView.isLocked(this.videoView));
        }
    }

    public boolean isControllerVisible() {
        return QZoneVideoView.isControllerVisible(this.videoView);
    }

    public boolean isPrepared() {
        return QZoneVideoView.isPlayerPrepared(this.videoView);
    }

    public boolean isBuffering() {
        return QZoneVideoView.isBuffering(this.videoView);
    }

    public void hide() {
        // The view hides the controller first; the control listener, if any, is told afterwards.
        this.videoView.hideController();
        if (QZoneVideoView.getControlListener(this.videoView) != null) {
            QZoneVideoView.getControlListener(this.videoView).onHide(this.videoView);
        }
    }

    //更改播放、暂停图标
    public void updatePlayIcon() {
        // Without a play icon nothing changes. The icon is hidden while the controller shows and
        // visible otherwise.
        if (QZoneVideoView.getPlayIcon(this.videoView) != null) {
            if (QZoneVideoView.isControllerVisible(this.videoView)) {
                QZoneVideoView.getPlayIcon(this.videoView).setVisibility(View.GONE);
            } else {
                QZoneVideoView.getPlayIcon(this.videoView).setVisibility(View.VISIBLE);
            }
            if (isPlaying()) {
                // The icon state holds the resource key last applied, 1093 while playing and 1094
                // otherwise, so the image is reloaded only when the playing state changes.
                if (QZoneVideoView.getPlayIconState(this.videoView) != 1093) {
                    QZoneVideoView.getPlayIcon(this.videoView).setImageResource(QZoneVideoView.getResourceLoader(this.videoView).getDrawableId(1093));
                    QZoneVideoView.setPlayIconState(this.videoView, 1093);
                }
            } else if (QZoneVideoView.getPlayIconState(this.videoView) != 1094) {
                QZoneVideoView.getPlayIcon(this.videoView).setImageResource(QZoneVideoView.getResourceLoader(this.videoView).getDrawableId(1094));
                QZoneVideoView.setPlayIconState(this.videoView, 1094);
            }
        }
    }

    //格式化时间
    public String formatTime(int timeMs) {
        // At a minute or more, seconds are rounded from the remainder and a rounded 60 carries
        // into minutes. 125400 gives remainder 5400, 5 seconds and 2 minutes, so 2:05; 119600
        // rounds 59.6 to 60, carries, and gives 2:00. Minutes are never padded and no hours
        // appear, so 3600000 gives 60:00.
        if (timeMs >= 60000) {
            int i = (int) Math.round((timeMs % 60000) * 1.0D / 1000.0D);
            int j = 0;
            int k = i;
            int m = j;
            if (i >= 60) {
                m = i / 60;
                k = i % 60;
            }
            j = timeMs / 60000;
            if (k > 9) {
                // j + m is added as ints before the string concatenation starts.
                return j + m + ":" + k;
            }
            return j + m + ":" + "0" + k;
        }
        // Under a minute, 12500 rounds 12.5 up to 13 and gives 0:13; 4400 gives 0:04.
        int i = (int) Math.round(timeMs * 1.0D / 1000.0D);
        if (i > 9) {
            return "0:" + i;
        }
        return "0:" + "0" + i;
    }

    public String getTitle() {
        return QZoneVideoView.getTitle(this.videoView);
    }

    public boolean isPaused() {
        // True only while a player exists and is not playing, so a view with no player is not
        // paused.
        return hasPlayer() && !isPlaying();
    }
    public boolean isPlayingNow() {
        return isPlaying();
    }
    public boolean isCompleted() {
        return QZoneVideoView.isPlaybackCompleted(this.videoView);
    }
    public boolean isEndedState() {
        return isCompleted();
    }
    public boolean hasExtraControl() {
        return false;
    }
    public void toggleMute() {
    }
    public void onBack() {
        if (QZoneVideoView.a_3(this.videoView) != null) {
            QZoneVideoView.a_3(this.videoView).finish();
        }
    }
    public String getVideoPath() {
        // Null when no video info is set.
        return QZoneVideoView.getVideoInfo(this.videoView) != null ? QZoneVideoView.getVideoInfo(this.videoView).getUrl() : null;
    }
    public boolean isReleased() {
        // Means only that the view holds no player.
        return !hasPlayer();
    }
    public void onControllerHidden() {
        // The icon is refreshed on hide so it reappears once the controller is gone.
        updatePlayIcon();
    }
}
