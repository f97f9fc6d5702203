/*
 * Applies a successful feed music list reply to QusicService and notifies listeners when the apply
 * step reports a change. Failed tasks and replies of any other type are dropped without a log.
 */
package unnamed;

import NS_MOBILE_MUSIC.GetMusicListRsp;

import com.qq.taf.jce.JceStruct;
import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.business.QusicService;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class FeedMusicListResponseListener implements IQZoneServiceListener {
    final QusicService service;

    public FeedMusicListResponseListener(QusicService service) {
        super();
        this.service = service;
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onTaskResponse(QZoneTask task) {
        JceStruct rsp;
        if(task.mResultCode == 0) {
            rsp = task.mRequest.rsp;
            // The debug string is built only when logging is enabled.
            if(QZLog.isEnabled()) {
                QZLog.log("QusicService", 2, "pullFeedMusicInfo ret:" + task.mResultCode + "," + "data" + rsp);
            }
            // Because of short-circuit evaluation, applyMusicList runs only for a GetMusicListRsp.
            // A null reply or one of another type skips both the apply and the notification.
            if((rsp instanceof GetMusicListRsp) && QusicService.applyMusicList(this.service, ((GetMusicListRsp)rsp))) {
                QusicService.notifyListeners(this.service, service.getState(), true);
            }
        }
    }
}
