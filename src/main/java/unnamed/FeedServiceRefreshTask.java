package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syteria.common.account.LoginData;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.service.QZoneFeedService;

import cooperation.qzone.LocalMultiProcConfig;

import mqq.app.MobileQQ;

public class FeedServiceRefreshTask implements Runnable {
    final QZoneFeedService service;
    final QZoneTask task;
    final int type;

    public FeedServiceRefreshTask(QZoneFeedService service, QZoneTask task, int type) {
        this.service = service;
        this.task = task;
        this.type = type;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The task is processed for every mode and type; the rest runs only when feedMode is 1 and
        // type is 2.
        Long result = QZoneFeedService.processTask(this.service, this.task, this.type);
        if (this.service.feedMode == 1 && this.type == 2) {
            // Clears the per-account passive refresh flag and unread read-time, keyed by the
            // current login uin.
            LocalMultiProcConfig.putInt4Uin("qzone_passive_need_refresh", 0, LoginData.getInstance().getUin());
            LocalMultiProcConfig.putString4Uin("qzone_passive_undeal_readtime", "", LoginData.getInstance().getUin());
            Handler handler = this.task.getHandler();
            // Without a handler the flags are still cleared, but no message carrying the result is
            // sent.
            if (handler != null) {
                Message msg = Message.obtain(handler);
                msg.arg1 = 0;
                msg.obj = result;
                msg.what = 999911;
                msg.sendToTarget();
            }
        }
    }
}
