/*
 * Runs on the service's looper and turns player messages into service actions. Messages with what
 * 1 carry a player event in arg1; the event starts or stops progress updates, records the play
 * start time, completes playback or forwards a state change. Messages with what 0 re-read the play
 * state, then launch a pending play request or the mobile network tips, refresh the UI, and post a
 * recheck of themselves while loading. Null messages and other what values are ignored.
 */
package unnamed;

import android.app.Activity;
import android.os.Looper;
import android.os.Message;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseActivity;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.thread.BaseHandler;

class PlayerMessageHandler extends BaseHandler {
    final MusicService owner;

    PlayerMessageHandler(MusicService owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg == null) {
            return;
        }

        switch (msg.what) {
            case 1:
                switch (msg.arg1) {
                    // arg1 values 1 and 3 only restart progress updates; 2 does the same after
                    // recording the start time in the static playStartTime.
                    case 1:
                    case 3:
                        owner.startProgressUpdate();
                        return;
                    case 2:
                        MusicService.playStartTime = System.currentTimeMillis();
                        owner.startProgressUpdate();
                        return;
                    // 4 stops updates before calling onPlayCompleted; 5, 6 and 7 stop updates and
                    // pass the code on to handleStateChange.
                    case 4:
                        owner.stopProgressUpdate();
                        owner.onPlayCompleted();
                        return;
                    case 5:
                    case 6:
                    case 7:
                        owner.stopProgressUpdate();
                        MusicService.handleStateChange(owner, msg.arg1);
                        return;
                    default:
                        return;
                }
            case 0:
                break;
            default:
                return;
        }

        MusicPlayState musicPlayState = owner.getPlayState();
        if (musicPlayState == null) {
            return;
        }

        // arg1 is 1 only on the delayed recheck posted below. On that path the state-specific
        // branches are skipped and only the stop check and UI refresh run.
        musicPlayState.isDelayedCheck = msg.arg1 == 1;
        if (!musicPlayState.isDelayedCheck) {
            // State 3 drops the pending request and replaces a non-empty pending state with a
            // fresh one.
            if (musicPlayState.state == 3) {
                owner.pendingPlayRequest = null;
                if (!owner.pendingPlayState.songList.isEmpty()) {
                    owner.pendingPlayState = new MusicPendingPlayState();
                }
            } else if (musicPlayState.state == 2) {
                MusicPendingPlayState currentSong = owner.pendingPlayState;

                // A pending state is played once: total becomes the play mode, the intent and
                // state are applied, songList plays at requestType + 1 (0 gives 1), and pending is
                // cleared. The return skips the UI refresh below.
                if (currentSong.pending) {
                    MusicPendingPlayState state = owner.pendingPlayState;
                    owner.pendingPlayRequest = null;

                    owner.player.setPlayMode(state.total);
                    owner.player.setIntent(state.intent);
                    MusicService.applyPlayState(owner, state);
                    MusicService.playSongAt(owner, state.songList, state.requestType + 1);

                    currentSong.pending = false;
                    return;
                }

                // Without a pending request, the tips appear only if they were never confirmed and
                // the song needs them. The player pauses first, and the dialog buttons then resume
                // or stop it. With no top activity, needShowTips is set instead.
                Activity topActivity = BaseActivity.getTopActivity();
                boolean alreadyChecked = LocalMultiProcConfig.getBool("qzbg_music_mobinet_tips", false);
                if (!alreadyChecked && musicPlayState != null && musicPlayState.music != null && MusicService.needsMobinetTips(musicPlayState.music.song)) {
                    if (topActivity != null) {
                        owner.player.pause();
                        MusicService.showMobileNetworkTips(topActivity, new MobinetTipsConfirmListener(this), new MobinetTipsCancelListener(this));
                    } else {
                        musicPlayState.needShowTips = true;
                    }
                }
            } else if (musicPlayState.state == 6 && musicPlayState.music != null) {
                long uin = LoginData.getInstance().getUin();
                owner.player.setIntent(MusicPlayerManager.getInstance().getIntentBuilder().buildMusicListIntent(uin, ""));
            }
        }

        // Progress updates stop when both the old and the new music exist and either one lacks a
        // broadcast or their broadcast IDs differ.
        if (owner.currentMusic != null && musicPlayState.music != null && (owner.currentMusic.broadcast == null || musicPlayState.music.broadcast == null || !owner.currentMusic.broadcast.broadcastID.equals(musicPlayState.music.broadcast.broadcastID))) {
            owner.stopProgressUpdate();
        }

        owner.currentMusic = musicPlayState.music;
        MusicService.updateUi(owner, musicPlayState, true);
        // removeMessages(0) drops any queued what 0 message, so repeated loading states leave a
        // single recheck. Its arg1 of 1 marks it as the delayed check.
        if (musicPlayState.loadState == 2) {
            // check the state again in 15 seconds
            owner.handler.removeMessages(0);
            Message checkMsg = owner.handler.obtainMessage(0, 1, 0);
            owner.handler.sendMessageDelayed(checkMsg, 15000L);
        }
    }
}
