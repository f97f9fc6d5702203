/*
 * Completes a request that changes the Wi-Fi auto-play flag for a uin. On a zero result code it
 * writes the new value into the user info, saves it through QzoneFriendService.updateUserInfo and
 * logs success. Otherwise it logs the code and message and leaves the user info unchanged.
 */
package unnamed;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.friend.business.service.QzoneFriendService;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.music.business.QusicService;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class WifiAutoPlaySettingListener implements IQZoneServiceListener {
    final QusicService service;
    final long uin;
    final BusinessUserInfoData userInfo;
    final int wifiAutoPlay;

    public WifiAutoPlaySettingListener(QusicService service, BusinessUserInfoData userInfo, int wifiAutoPlay, long uin) {
        super();
        this.service = service;
        this.userInfo = userInfo;
        this.wifiAutoPlay = wifiAutoPlay;
        this.uin = uin;
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onTaskResponse(QZoneTask task) {
        if(task.mResultCode == 0) {
            // byteValue keeps only the low 8 bits of the int. Values 0 to 127 survive as they are,
            // while 300, for example, would be stored as 44.
            WifiAutoPlaySettingListener.this.userInfo.wifiAutoPlayFlag = Integer.valueOf(WifiAutoPlaySettingListener.this.wifiAutoPlay).byteValue();
            // This listener updates the user info directly rather than through
            // QusicService.updateMusicSettings, then persists it through the friend service
            // singleton.
            QzoneFriendService.getInstance().updateUserInfo(WifiAutoPlaySettingListener.this.userInfo);
            QZLog.logInfo("QusicService", "uin=" + WifiAutoPlaySettingListener.this.uin + ",设置音乐开关 wifiAutoPlayFlag new value=" + WifiAutoPlaySettingListener.this.wifiAutoPlay + ",设置成功.");
            return;
        }

        QZLog.logError("QusicService", "uin=" + WifiAutoPlaySettingListener.this.uin + ",设置音乐开关 wifiAutoPlayFlag new value=" + WifiAutoPlaySettingListener.this.wifiAutoPlay + ",设置失败." + task.mResultCode + "," + task.msg);
    }
}
