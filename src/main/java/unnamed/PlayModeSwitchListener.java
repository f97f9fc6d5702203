/*
 * Handles the reply to a request that changes the play mode setting for one uin. The playlist
 * data, new play mode, loop flag and uin are fixed at construction. A zero task result writes both
 * the mode and the loop flag through MusicService.updateSettings and logs success. Any other
 * result only logs an error with the task's code and message.
 */
package unnamed;

import com.syteria.homepage.business.model.BusinessUserInfoData;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.task.QZoneTask;

import cooperation.qzone.util.QZLog;

class PlayModeSwitchListener implements IQZoneServiceListener {

    final MusicService musicService;
    final BusinessUserInfoData playList;
    final int playMode;
    final int loopFlag;
    final long uin;

    PlayModeSwitchListener(MusicService musicService, BusinessUserInfoData playList, int playMode, int loopFlag, long uin) {
        this.musicService = musicService;
        this.playList = playList;
        this.playMode = playMode;
        this.loopFlag = loopFlag;
        this.uin = uin;
    }

    @Override
    public void onTaskResponse(QZoneTask task) {
        if (task.mResultCode == 0) {
            MusicService.updateSettings(musicService, playList, this.playMode, this.loopFlag);
            QZLog.i("QusicService", "uin=" + uin + ",\u8bbe\u7f6e\u97f3\u4e50\u5f00\u5173 playMode new value=" + playMode + ",\u8bbe\u7f6e\u6210\u529f.");
            return;
        }
        QZLog.e("QusicService", "uin=" + uin + ",\u8bbe\u7f6e\u97f3\u4e50\u5f00\u5173 playMode new value=" + playMode + ",\u8bbe\u7f6e\u5931\u8d25." + task.mResultCode + "," + task.msg);
    }
}
