/*
 * Handles the reply to a feed music-list request. A nonzero task result is dropped without
 * logging, and the raw response is logged only when color-level logging is on.
 */
package unnamed;

import NS_MOBILE_MUSIC.GetMusicListRsp;

import com.qq.taf.jce.JceStruct;
import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.task.QZoneTask;

import cooperation.qzone.util.QZLog;

class FeedMusicListListener implements IQZoneServiceListener {
    final MusicService musicService;

    FeedMusicListListener(MusicService musicService) {
        this.musicService = musicService;
    }

    @Override
    public void onTaskResponse(QZoneTask task) {
        if (task.mResultCode != 0) {
            return;
        }

        JceStruct resp = task.mRequest.rsp;
        if (QZLog.isColorLevel()) {
            QZLog.i("QusicService", 2, "pullFeedMusicInfo ret:" + task.mResultCode + ",data" + resp);
        }

        // A null or differently typed response fails instanceof, so nothing is updated; the UI
        // refreshes only when updateFeedMusic returns true.
        if (resp instanceof GetMusicListRsp && MusicService.updateFeedMusic(musicService, (GetMusicListRsp) resp)) {
            MusicPlayState musicPlayState = musicService.getPlayState();
            MusicService.updateUi(musicService, musicPlayState, true);
        }
    }
}
