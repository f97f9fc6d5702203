package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.redpocket.business.RedPocketUtils;
import com.syteria.statistic.AccManager;
import com.syteria.util.ToastUtil;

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
        RedPocketUtils.cancelPendingRequest();
        ToastUtil.show("网络请求超时", 4);
        AccManager.report("redpocket_result", 1, "response succesed", 1);
    }
}
