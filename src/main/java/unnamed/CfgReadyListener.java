/*
 * Waits for the face scanner's configuration callback and tells the category controller its
 * configuration is ready only when the callback reports success. A failed configuration is
 * ignored, so the controller is not notified in that case.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryController;
import com.syteria.proxy.albumcomponent.controller.scanner.FaceScanner;

import mqq.app.MobileQQ;

/**
 * 配置准备监听
 *
 */
public class CfgReadyListener implements FaceScanner.OnCfgReadyListener {
    final PhotoCategoryController controller;

    public CfgReadyListener(PhotoCategoryController controller) {
        this.controller = controller;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onCfgReady(boolean success) {
        if (success) {
            PhotoCategoryController.onConfigReady(controller);
        }
    }
}
