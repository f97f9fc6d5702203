/*
 * Handles the server reply to a background-music list pull for one uin. A failure at the task
 * level, or a non-zero iRet in the reply itself, is logged and ends processing. A successful
 * tGetBGVoiceWebappRsp is applied to the QusicService, listeners are notified when that apply
 * reports a change, and the reply is cached under the uin.
 */
package unnamed;

import NS_BG_VOICE_LOGIC_APP.tGetBGVoiceWebappRsp;

import com.qq.taf.jce.JceStruct;
import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.business.QusicService;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class BackgroundMusicListResponseListener implements IQZoneServiceListener {
    final QusicService service;
    final long uin;

    public BackgroundMusicListResponseListener(QusicService service, long uin) {
        super();
        this.service = service;
        this.uin = uin;
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onTaskResponse(QZoneTask task) {
        // A non-zero task result means the request itself failed, so nothing is applied or cached
        // and only task.msg is logged.
        if(task.mResultCode != 0) {
            QZLog.logWarn("QusicService", "pullBackgroundMusicList ret:" + task.mResultCode + ",msg=" + task.msg);
            return;
        }

        JceStruct rsp = task.mRequest.rsp;
        // Any other reply type, including null, falls through to the warning in the else branch.
        if(rsp != null && (rsp instanceof tGetBGVoiceWebappRsp)) {
            tGetBGVoiceWebappRsp bgRsp = ((tGetBGVoiceWebappRsp)rsp);
            if(bgRsp.iRet != 0) {
                QZLog.logWarn("QusicService", "pullBackgroundMusicList rsp ret=" + bgRsp.iRet + ",msg=" + bgRsp.strErrMsg);
                return;
            }

            QZLog.logInfo("QusicService", "pullBackgroundMusicList rsp succ");
            // Listeners hear about the list only when applyBackgroundList returns true, and they
            // receive the service's current state.
            if(QusicService.applyBackgroundList(BackgroundMusicListResponseListener.this.service, bgRsp, BackgroundMusicListResponseListener.this.uin)) {
                QusicService.notifyListeners(BackgroundMusicListResponseListener.this.service, BackgroundMusicListResponseListener.this.service.getState(), true);
            }

            // Caching runs whether or not the apply step reported a change, so an unchanged list
            // is still stored for this uin.
            QusicService.cacheBackgroundList(BackgroundMusicListResponseListener.this.service, BackgroundMusicListResponseListener.this.uin, bgRsp);

        }
        else {
            QZLog.logWarn("QusicService", "pullBackgroundMusicList rsp is not tGetBGVoiceWebappRsp object.");
        }
    }
}
