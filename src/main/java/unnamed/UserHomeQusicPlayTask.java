/*
 * Runs on the activity's handler and plays the song id captured by UserHomeQusicListener through
 * the header panel's music player.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

//播放Qusic音乐
class UserHomeQusicPlayTask implements Runnable {
    final UserHomeQusicListener listener;
    final String songId;

    UserHomeQusicPlayTask(UserHomeQusicListener listener, String songId) {
        this.listener = listener;
        this.songId = songId;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Playback is skipped if the header panel or its player is gone by the time the task runs.
        if (this.listener.activity.headerPanel != null) {
            if (this.listener.activity.headerPanel.getMusicPlayer() != null) {
                this.listener.activity.headerPanel.getMusicPlayer().playSong(this.songId);
            }
        }

    }
}
