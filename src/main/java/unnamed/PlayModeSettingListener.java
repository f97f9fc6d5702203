/*
 * Completes a request that changes the play-mode setting for a uin. A zero result code writes the
 * requested play mode, together with the loop value, into the user info via
 * QusicService.updateMusicSettings and logs success. Any other result logs the code and message
 * and changes nothing locally.
 */
package unnamed;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.music.business.QusicService;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class PlayModeSettingListener implements IQZoneServiceListener {
    final QusicService service;
    /**
     * loopPlay is carried along only because updateMusicSettings needs both values; the log lines
     * mention playMode alone.
     */
    final int loopPlay;
    final int playMode;
    final long uin;
    final BusinessUserInfoData userInfo;

    public PlayModeSettingListener(QusicService service, BusinessUserInfoData userInfo, int playMode, int loopPlay, long uin) {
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
            // The setting is applied only after a successful reply, so the local user info
            // reflects only values the request reported as saved.
            QusicService.updateMusicSettings(PlayModeSettingListener.this.service, PlayModeSettingListener.this.userInfo, PlayModeSettingListener.this.playMode, PlayModeSettingListener.this.loopPlay);
            QZLog.logInfo("QusicService", "uin=" + PlayModeSettingListener.this.uin + ",设置音乐开关 playMode new value=" + PlayModeSettingListener.this.playMode + ",设置成功.");
            return;
        }

        // The failure log carries both the numeric result code and task.msg.
        QZLog.logError("QusicService", "uin=" + PlayModeSettingListener.this.uin + ",设置音乐开关 playMode new value=" + PlayModeSettingListener.this.playMode + ",设置失败." + task.mResultCode + "," + task.msg);
    }
}
