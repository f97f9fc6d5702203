/*
 * Completes a request that changes the loop-play setting for a uin. On success it writes the
 * requested play mode and loop value into the user info through QusicService.updateMusicSettings
 * and logs the new value. On failure it logs the result code and message and leaves the local
 * settings untouched.
 */
package unnamed;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.music.business.QusicService;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class LoopPlaySettingListener implements IQZoneServiceListener {
    final QusicService service;
    /**
     * Both playMode and loopPlay are kept because updateMusicSettings takes the two together,
     * although this listener logs only the loop value.
     */
    final int loopPlay;
    final int playMode;
    final long uin;
    final BusinessUserInfoData userInfo;

    public LoopPlaySettingListener(QusicService service, BusinessUserInfoData userInfo, int playMode, int loopPlay, long uin) {
        super();
        this.service = service;
        this.userInfo = userInfo;
        this.playMode = playMode;
        this.loopPlay = loopPlay;
        this.uin = uin;
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onTaskResponse(QZoneTask task) {
        if(task.mResultCode == 0) {
            // Local settings change only on a zero result code, so a failed request leaves the
            // cached user info as it was.
            QusicService.updateMusicSettings(LoopPlaySettingListener.this.service, LoopPlaySettingListener.this.userInfo, LoopPlaySettingListener.this.playMode, LoopPlaySettingListener.this.loopPlay);
            QZLog.logInfo("QusicService", "uin=" + LoopPlaySettingListener.this.uin + ",设置音乐循环开关 loopPlay new value=" + LoopPlaySettingListener.this.loopPlay + ",设置成功.");
            return;
        }

        QZLog.logError("QusicService", "uin=" + LoopPlaySettingListener.this.uin + ",设置音乐循环开关 loopPlay new value=" + LoopPlaySettingListener.this.loopPlay + ",设置失败 mResultCode=" + task.mResultCode + "," + task.msg);
    }
}
