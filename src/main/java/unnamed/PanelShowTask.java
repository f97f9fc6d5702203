package unnamed;

import com.syteria.common.activities.FeedActionPanelActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class PanelShowTask implements Runnable {
    final EmoPanelStateListener listener;

    PanelShowTask(EmoPanelStateListener emoPanelStateListener) {
        this.listener = emoPanelStateListener;
        // Refers to a class from another dex so this class is not pre-verified.
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Runs 300 ms after a non-closing state change ends and marks the panel as shown.
        FeedActionPanelActivity.setPanelShown(this.listener.activity, true);
    }
}
