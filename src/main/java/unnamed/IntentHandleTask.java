/*
 * Runnable that captures a controller and an intent at construction and, when run, hands both to
 * PhotoCategoryController.handleIntent. This lets intent handling be scheduled to run later on
 * whatever thread executes it.
 */
package unnamed;

import android.content.Intent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryController;

import mqq.app.MobileQQ;

/**
 * 处理Intent
 *
 */
public class IntentHandleTask implements Runnable {
    final PhotoCategoryController controller;
    final Intent intent;

    public IntentHandleTask(PhotoCategoryController controller, Intent intent) {
        this.controller = controller;
        this.intent = intent;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        PhotoCategoryController.handleIntent(controller, intent);
    }
}
