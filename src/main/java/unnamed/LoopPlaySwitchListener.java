/*
 * Handles the reply to a request that changes the loop-play setting for one uin. The playlist
 * data, play mode, new loop value and uin are captured at construction. A zero task result applies
 * the play mode and loop value through MusicService.updateSettings and logs success. Any other
 * result only logs an error with the result code and message, so the settings stay as they were.
 */
package unnamed;

import com.syteria.homepage.business.model.BusinessUserInfoData;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.task.QZoneTask;

import cooperation.qzone.util.QZLog;

class LoopPlaySwitchListener implements IQZoneServiceListener {
    final MusicService musicService;
    final BusinessUserInfoData playList;
    final int playMode;
    final int loopPlay;
    final long uin;

    LoopPlaySwitchListener(MusicService musicService, BusinessUserInfoData playList, int playMode, int loopPlay, long uin) {
        this.musicService = musicService;
        this.playList = playList;
        this.playMode = playMode;
        this.loopPlay = loopPlay;
        this.uin = uin;
    }

    @Override
    public void onTaskResponse(QZoneTask task) {
        if (task.mResultCode == 0) {
            MusicService.updateSettings(musicService, playList, playMode, loopPlay);
            QZLog.i("QusicService", "uin=" + uin + ",\u8bbe\u7f6e\u97f3\u4e50\u5faa\u73af\u5f00\u5173 loopPlay new value=" + loopPlay + ",\u8bbe\u7f6e\u6210\u529f.");
            return;
        }
        QZLog.e("QusicService", "uin=" + uin + ",\u8bbe\u7f6e\u97f3\u4e50\u5faa\u73af\u5f00\u5173 loopPlay new value=" + loopPlay + ",\u8bbe\u7f6e\u5931\u8d25 mResultCode=" + task.mResultCode + "," + task.msg);
    }
}
