/*
 * Status listener for a RecommActionButton that maps each reported download status through
 * DownloadImmediatelyService.mapActionType and applies it to the button with its progress.
 */
package unnamed;

import com.syteria.module.feedcomponent.ui.button.RecommActionButton$UpdateStausListener;

import com.syteria.common.business.service.DownloadImmediatelyService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.button.RecommActionButton;
import com.syteria.proxy.feedcomponent.GlobalEnvImpl;

import mqq.app.MobileQQ;

public class RecommUpdateStatusListener implements RecommActionButton$UpdateStausListener {

    final GlobalEnvImpl env;
    final RecommActionButton button;

    public RecommUpdateStatusListener(GlobalEnvImpl env, RecommActionButton button) {
        this.env = env;
        this.button = button;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onStatusChanged(int downloadInfoStatus, int progress) {
        // Unlike RecommDownloadQueryListener, the update is applied directly on whatever thread
        // reports the change, not posted to the main thread.
        int actionStatus = DownloadImmediatelyService.mapActionType(downloadInfoStatus);
        button.updateStatus(actionStatus, progress);
    }
}
