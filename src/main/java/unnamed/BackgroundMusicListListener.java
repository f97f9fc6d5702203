/*
 * Handles the reply to a background-music list request for one uin. A nonzero task result, a
 * response that is not a tGetBGVoiceWebappRsp, or a nonzero iRet each ends the handler with a
 * warning. On success the list is merged into the service, and the UI is refreshed with the
 * current play state only when the merge returns true.
 */
package unnamed;

import NS_BG_VOICE_LOGIC_APP.tGetBGVoiceWebappRsp;

import com.qq.taf.jce.JceStruct;
import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.task.QZoneTask;

import cooperation.qzone.util.QZLog;

class BackgroundMusicListListener implements IQZoneServiceListener {
    final MusicService musicService;
    final long uin;

    BackgroundMusicListListener(MusicService musicService, long uin) {
        this.musicService = musicService;
        this.uin = uin;
    }

    @Override
    public void onTaskResponse(QZoneTask task) {
        if (task.mResultCode != 0) {
            QZLog.w("QusicService", "pullBackgroundMusicList ret:" + task.mResultCode + ",msg=" + task.msg);
            return;
        }

        JceStruct resp = task.mRequest.rsp;
        if (resp == null || !(resp instanceof tGetBGVoiceWebappRsp)) {
            QZLog.w("QusicService", "pullBackgroundMusicList rsp is not tGetBGVoiceWebappRsp object.");
            return;
        }

        tGetBGVoiceWebappRsp bgRsp = (tGetBGVoiceWebappRsp) resp;
        if (bgRsp.iRet != 0) {
            QZLog.w("QusicService", "pullBackgroundMusicList rsp ret=" + bgRsp.iRet + ",msg=" + bgRsp.strErrMsg);
            return;
        }

        QZLog.i("QusicService", "pullBackgroundMusicList rsp succ");
        // onBackgroundMusicLoaded runs after every successful reply, whether or not the merge
        // changed anything; only the UI refresh depends on the merge result.
        if (MusicService.mergeBackgroundMusic(musicService, bgRsp, uin)) {
            MusicPlayState musicPlayState = musicService.getPlayState();
            MusicService.updateUi(musicService, musicPlayState, true);
        }
        MusicService.onBackgroundMusicLoaded(musicService, uin, bgRsp);
    }
}
