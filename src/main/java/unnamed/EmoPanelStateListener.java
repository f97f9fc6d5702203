/*
 * Handles the end of an EmoEditPanel state change by posting a delayed task on the activity's root
 * layout. While the activity is closing it posts a close check; otherwise it posts a task that
 * marks the panel shown. Both tasks reach the activity back through this listener's field.
 */
package unnamed;

import com.syteria.common.activities.FeedActionPanelActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.EmoEditPanel$OnStateChangeCallback;

import mqq.app.MobileQQ;

public class EmoPanelStateListener implements EmoEditPanel$OnStateChangeCallback {
    final FeedActionPanelActivity activity;

    public EmoPanelStateListener(FeedActionPanelActivity feedActionPanelActivity) {
        this.activity = feedActionPanelActivity;
        // Refers to a class from another dex so this class is not pre-verified.
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onStateChanged(int i) {
    }

    @Override
    public void onStateChangeEnd() {
        // If there is no root layout, neither task is posted. The close check runs after 200 ms
        // and the show task after 300 ms.
        if (FeedActionPanelActivity.isClosing(this.activity) && FeedActionPanelActivity.getRootLayout(this.activity) != null) {
            FeedActionPanelActivity.getRootLayout(this.activity).postDelayed(new PanelCloseCheckTask(this), 200L);
        }
        if (!FeedActionPanelActivity.isClosing(this.activity) && FeedActionPanelActivity.getRootLayout(this.activity) != null) {
            FeedActionPanelActivity.getRootLayout(this.activity).postDelayed(new PanelShowTask(this), 300L);
        }
    }
}
