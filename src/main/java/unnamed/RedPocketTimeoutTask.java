package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.redpocket.business.RedPocketUtils;
import com.syteria.util.ToastUtil;

import cooperation.qzone.statistic.AccManager;

import mqq.app.MobileQQ;

public final class RedPocketTimeoutTask implements Runnable {
    public RedPocketTimeoutTask() {
        // Refers to a class outside this dex so the class is not pre-verified
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Cancels the pending red pocket request first, then shows a toast and sends one report
        // under "redpocket_result".
        RedPocketUtils.finishRequest();
        ToastUtil.show("网络请求超时", 4);
        AccManager.createStatistic("redpocket_result", 1, "response succesed", 1);
    }
}
