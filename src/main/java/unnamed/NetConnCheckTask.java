/*
 * Runnable that asks AppNetConnInfo to check network events, but only when it reports that the
 * network is not supported.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.msf.sdk.AppNetConnInfo;

import mqq.app.MobileQQ;

public final class NetConnCheckTask implements Runnable {

    public NetConnCheckTask() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        if (!AppNetConnInfo.isNetSupport()) {
            AppNetConnInfo.checkNetEvent();
        }
    }
}
