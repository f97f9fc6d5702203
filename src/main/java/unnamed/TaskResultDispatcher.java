package unnamed;

import BOSSStrategyCenter.tAdvDesc;

import NS_MOBILE_QBOSS_PROTO.MobileQbossAdvRsp;

import com.syteria.common.account.LoginData;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.network.qboss.protocol.QzoneQBossAdvRequest;

import java.util.ArrayList;
import java.util.Map;

/**
 * Fetches the QBoss ad data of one ad position and hands its res_data to a callback. An answer is
 * kept per position, so a request with useCache answers from it while it is younger than the
 * given cache time.
 */
public class TaskResultDispatcher {
    private static final String KEY_DATA = "qboss_task_result_data_";
    private static final String KEY_TIME = "qboss_task_result_time_";

    public static void request(int advPosId, QbossResultCallback callback, long cacheTime, boolean useCache) {
        long uin = LoginData.getInstance().getUin();
        if (useCache) {
            long savedTime = PreferenceHelper.getLong(KEY_TIME + advPosId, 0L, uin);
            String saved = PreferenceHelper.getString(KEY_DATA + advPosId, null, uin);
            if (saved != null && System.currentTimeMillis() - savedTime < cacheTime) {
                callback.onResult(true, saved);
                return;
            }
        }
        QzoneQBossAdvRequest request = new QzoneQBossAdvRequest(uin, advPosId);
        QZoneBusinessLooper.getInstance().runTask(new QZoneTask(request, null, new QBossAdvTaskListener(callback, advPosId), 0));
    }

    /**
     * A failed request, or an answer without the position's ad, gives the callback null.
     */
    public static void handleTaskResponse(QZoneTask task, QbossResultCallback callback, int advPosId) {
        String result = null;
        MobileQbossAdvRsp rsp = (MobileQbossAdvRsp) task.mRequest.rsp;
        if (task.succeeded() && rsp != null && rsp.iRet == 0 && rsp.mapAdv != null) {
            ArrayList descs = (ArrayList) ((Map) rsp.mapAdv).get(advPosId);
            if (descs != null && !descs.isEmpty()) {
                result = ((tAdvDesc) descs.get(0)).res_data;
                long uin = LoginData.getInstance().getUin();
                PreferenceHelper.putString(KEY_DATA + advPosId, result, uin);
                PreferenceHelper.putLong(KEY_TIME + advPosId, System.currentTimeMillis(), uin);
            }
        }
        callback.onResult(false, result);
    }
}
