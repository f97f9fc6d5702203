/*
 * Handles the reply to a request that changes the Wi-Fi auto-play flag for one uin. A zero task
 * result stores the flag as a byte on the captured user info, saves that object through
 * FeedCacheManager and logs success. Any other result only logs an error, and the cached info is
 * left untouched.
 */
package unnamed;

import com.syteria.homepage.business.model.BusinessUserInfoData;

import android.annotation.SuppressLint;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.music.business.QusicService;

import cooperation.qzone.util.QZLog;

class WifiAutoPlaySwitchListener implements IQZoneServiceListener {

    final QusicService musicService;
    final BusinessUserInfoData musicInfo;
    final int flag;
    final long uin;

    WifiAutoPlaySwitchListener(QusicService musicService, BusinessUserInfoData musicInfo, int flag, long uin) {
        this.musicService = musicService;
        this.musicInfo = musicInfo;
        this.flag = flag;
        this.uin = uin;
    }

    @SuppressLint("UseValueOf")
    public void onTaskResponse(QZoneTask task) {
        if (task.mResultCode == 0) {
            // byteValue keeps only the low 8 bits, so a flag of 1 is stored as 1 while 256 would
            // become 0.
            musicInfo.wifiAutoPlayFlag = new Integer(flag).byteValue();
            FeedCacheManager.getInstance().saveEntranceInfo(musicInfo);
            QZLog.i("QusicService", "uin=" + uin + ",\u8bbe\u7f6e\u97f3\u4e50\u5f00\u5173 wifiAutoPlayFlag new value=" + flag + ",\u8bbe\u7f6e\u6210\u529f.");
            return;
        }
        QZLog.e("QusicService", "uin=" + uin + ",\u8bbe\u7f6e\u97f3\u4e50\u5f00\u5173 wifiAutoPlayFlag new value=" + flag + ",\u8bbe\u7f6e\u5931\u8d25." + task.mResultCode + "," + task.msg);
    }
}
