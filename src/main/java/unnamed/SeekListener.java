package unnamed;

import android.widget.SeekBar;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.PlayerConfig;
import com.tencent.mobileqq.qzoneplayer.model.PlayerCallBack;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.mobileqq.qzoneplayer.video.IndividualAutoVideoControlView;

import java.util.Iterator;
import java.util.Set;

import mqq.app.MobileQQ;

/**
 * Drag handler for the progress bar. Position maths uses a per-mille scale (duration * progress /
 * 1000), while the seek report and end check use bar.getMax(). Each callback first forwards to an
 * extra listener if one is set.
 */
public class SeekListener implements SeekBar.OnSeekBarChangeListener {
    private int currentProgress;
    final IndividualAutoVideoControlView controlView;
    private int startProgress;

    public SeekListener(IndividualAutoVideoControlView individualAutoVideoControlView) {
        this.controlView = individualAutoVideoControlView;
        // Dalvik verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        if (IndividualAutoVideoControlView.getSeekBarChangeListener(this.controlView) != null) {
            IndividualAutoVideoControlView.getSeekBarChangeListener(this.controlView).onStartTrackingTouch(bar);
        }
        // The start progress is kept so the end of the drag can tell forward from backward and
        // snap back to it when that direction cannot seek.
        this.startProgress = bar.getProgress();
        if (PlayerConfig.getInstance().getSeekReporter() != null) {
            if (this.controlView.player != null) {
                PlayerConfig.getInstance().getSeekReporter().onSeekStart(PlayerUtils.getVideoKey(this.controlView.player.getUrl()), this.controlView.player.getCurrentPosition(), this.controlView.player.isPlaying());
            } else {
                // Without a player the reporter still gets a start event, with a null key,
                // position -1 and not playing.
                PlayerConfig.getInstance().getSeekReporter().onSeekStart(null, -1, false);
            }
        }
        Set callBacks = PlayerConfig.getInstance().getPlayerCallBacks();
        if (callBacks != null) {
            Iterator iterator = callBacks.iterator();
            while (iterator.hasNext()) {
                PlayerCallBack callBack = (PlayerCallBack) iterator.next();
                callBack.onEvent(callBack, PlayerCallBack.EVENT_SEEK_START, null, null);
            }
        }
        // 3600000 ms is one hour, which keeps the controls up for the whole drag. Pending message
        // 2 is dropped until the drag ends, when it is sent again.
        this.controlView.showWithTimeout(3600000);
        IndividualAutoVideoControlView.setDragging(this.controlView, true);
        this.controlView.handler.removeMessages(2);
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        Set callBacks;
        Iterator iterator;
        if (IndividualAutoVideoControlView.getSeekBarChangeListener(this.controlView) != null) {
            IndividualAutoVideoControlView.getSeekBarChangeListener(this.controlView).onProgressChanged(bar, progress, fromUser);
        }
        if (this.controlView.player != null) {
            // Direction is measured against the drag's start. Only user changes the player can
            // seek to update the time label; programmatic changes stop here.
            this.currentProgress = bar.getProgress();
            boolean canSeek = this.currentProgress < this.startProgress ? this.controlView.player.canSeekBackward() : this.controlView.player.canSeekForward();
            if (!canSeek || !fromUser) {
                return;
            }
            // A duration of zero or less keeps the stored duration field but is still used below.
            // Example: duration 60000 ms at progress 250 gives 15000 ms.
            int duration = this.controlView.player.getDuration();
            if (duration > 0) {
                this.controlView.duration = duration;
            }

            // Casting to long keeps duration * progress from overflowing int before the division.
            long position = (((long) duration)) * (((long) progress)) / 1000;
            if (IndividualAutoVideoControlView.getCurrentTimeView(this.controlView) != null) {
                IndividualAutoVideoControlView.getCurrentTimeView(this.controlView).setText(this.controlView.player.formatTime(((int) position)));
            }
            callBacks = PlayerConfig.getInstance().getPlayerCallBacks();
            if (callBacks != null) {
                iterator = callBacks.iterator();
                while (iterator.hasNext()) {
                    Object callBack = iterator.next();
                    if (callBack != null) {
                        ((PlayerCallBack) callBack).onEvent((PlayerCallBack) callBack, PlayerCallBack.EVENT_SEEK_PROGRESS, null, null);
                    }
                }
            }
        }

    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        long max = 0;
        if (IndividualAutoVideoControlView.getSeekBarChangeListener(this.controlView) != null) {
            IndividualAutoVideoControlView.getSeekBarChangeListener(this.controlView).onStopTrackingTouch(bar);
        }
        IndividualAutoVideoControlView.setDragging(this.controlView, false);

        // player is dereferenced from here on, so it must be set. A blocked direction snaps the
        // bar back to the start position and returns without seeking or notifying callbacks; the
        // default timeout and message 2 still come back.
        checkSeek: {
            if(this.currentProgress >= this.startProgress) {
                if(!this.controlView.player.canSeekForward()) {
                    this.controlView.progressBar.setProgress(this.startProgress);
                    PlayerUtils.log(5, "IndividualAutoVideoControlView", "seekforward is not possible");
                    this.controlView.showWithTimeout(IndividualAutoVideoControlView.defaultTimeout);
                    this.controlView.handler.sendEmptyMessage(2);
                    return;
                }

                break checkSeek;
            }

            if(!this.controlView.player.canSeekBackward()) {
                this.controlView.progressBar.setProgress(this.startProgress);
                PlayerUtils.log(5, "IndividualAutoVideoControlView", "seekbackward is not possible");
                this.controlView.showWithTimeout(IndividualAutoVideoControlView.defaultTimeout);
                this.controlView.handler.sendEmptyMessage(2);
                return;
            }

        }

        int duration = this.controlView.player.getDuration();
        if(duration > 0) {
            this.controlView.duration = duration;
        }

        int progress = bar.getProgress();
        if(PlayerConfig.getInstance().getSeekReporter() != null && bar.getMax() > 0) {
            // The reported position scales by bar.getMax(). The report is skipped when max is 0 to
            // avoid a division by zero.
            PlayerConfig.getInstance().getSeekReporter().onSeekEnd(PlayerUtils.getVideoKey(this.controlView.player.getUrl()), (int) ((long) duration * progress / bar.getMax()));
        }

        // At the very end the target is duration - 500 ms. Example: duration 10000 and max 1000
        // give 9500, and the bar is redrawn at 950. With no positive duration the target is that
        // duration itself.
        if(progress == bar.getMax()) {
            if(duration > 0) {
                // Stop just before the end so the seek does not land past the last frame
                max = (((long)duration)) - 500;
                duration = ((int)((((float)max)) / (((float)duration)) * (((float)bar.getMax()))));
                if(this.controlView.progressBar != null) {
                    this.controlView.progressBar.setProgress(duration);
                }
            }
            else {
                max = duration;
            }
        }
        else {
            // Same per-mille scaling as in onProgressChanged: duration 10000 at progress 300 seeks
            // to 3000 ms.
            max = (((long)duration)) * (((long)progress)) / 1000;
        }

        // A negative barrier disables this check. Reaching or passing the barrier rewinds to 0 and
        // ends playback through handleCompletion instead of seeking there.
        if(IndividualAutoVideoControlView.getSeekBarrier(this.controlView) >= 0 && max >= (((long)IndividualAutoVideoControlView.getSeekBarrier(this.controlView)))) {
            this.controlView.player.seekTo(0);
            this.controlView.player.handleCompletion();
        }
        else {
            this.controlView.player.seekTo(((int)max));
            if(IndividualAutoVideoControlView.getCurrentTimeView(this.controlView) != null) {
                IndividualAutoVideoControlView.getCurrentTimeView(this.controlView).setText(this.controlView.player.formatTime(((int)max)));
            }
        }

        // Refreshes progress and state, replaces the one-hour timeout with the default one, and
        // re-queues message 2. Removing before sending keeps only one copy queued.
        this.controlView.updateProgress();
        this.controlView.updatePlayerState();
        this.controlView.showWithTimeout(IndividualAutoVideoControlView.defaultTimeout);
        this.controlView.handler.removeMessages(2);
        this.controlView.handler.sendEmptyMessage(2);
        // Callbacks hear seek end only after the seek and the UI refresh above have run.
        Set callBacks = PlayerConfig.getInstance().getPlayerCallBacks();
        if(callBacks != null) {
            Iterator iterator = callBacks.iterator();
            while(iterator.hasNext()) {
                PlayerCallBack callBack = (PlayerCallBack) iterator.next();
                callBack.onEvent(callBack, PlayerCallBack.EVENT_SEEK_END, null, null);
            }
        }
    }
}
