/*
 * Receives AR configuration callbacks from RemoteArConfigManager and forwards only the
 * config-ready event to the scanner's early config listener, passing on whether face early
 * download is enabled. The other IArConfigListener callbacks have empty bodies.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.scanner.FaceScanner;
import com.syteria.util.QZLog;
import com.tencent.mobileqq.ar.IArConfigListener;
import com.tencent.mobileqq.ar.RemoteArConfigManager;
import com.tencent.mobileqq.ar.aidl.ArConfigInfo;
import com.tencent.mobileqq.ar.aidl.ArEffectConfig;

import mqq.app.MobileQQ;

public class ArConfigListener implements IArConfigListener {
    final FaceScanner scanner;
    final RemoteArConfigManager configManager;

    public ArConfigListener(FaceScanner scanner, RemoteArConfigManager configManager) {
        this.scanner = scanner;
        this.configManager = configManager;
        // reference a host class for the dalvik verify hack
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Reads the flag from the manager given at construction. It logs the flag when logging is on,
     * then hands it to the scanner's early config listener.
     */
    public void onConfigReady() {
        boolean bool = this.configManager.isFaceEarlyDownloadEnabled();
        if (QZLog.isLogEnabled()) {
            QZLog.log(FaceScanner.getTag(), 2, "face early download config on ready:" + bool);
        }
        // The early config listener may be unset, so it is checked before the call. With none set,
        // the flag is only logged.
        if (FaceScanner.getEarlyConfigListener(this.scanner) != null) {
            FaceScanner.getEarlyConfigListener(this.scanner).onCfgReady(bool);
        }
    }

    public void onDownloadError(int paramInt) {
    }

    public void onDownloadProgress(long paramLong1, long paramLong2) {
    }

    public void onArConfigUpdate(ArConfigInfo paramArConfigInfo) {
    }

    public void onEffectConfigUpdate(ArEffectConfig paramArEffectConfig) {
    }

    public void onDownloadFinish() {
    }
}
