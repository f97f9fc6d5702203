package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.button.RecommActionButton;
import com.syteria.module.feedcomponent.ui.button.RecommActionButton$UpdateStausListener;

import mqq.app.MobileQQ;

/**
 * Shows each new download status and progress of the app on its button.
 */
public final class DownloadStatusListener implements RecommActionButton$UpdateStausListener {
    final RecommActionButton button;

    public DownloadStatusListener(RecommActionButton button) {
        this.button = button;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onStatusChanged(int status, int progress) {
        this.button.updateStatus(status, progress);
    }
}
