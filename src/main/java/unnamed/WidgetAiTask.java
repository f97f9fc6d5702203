/*
 * Each run connects the WidgetAI plugin through the WidgetAIMgr instance, passing the activity's
 * widgetAiCallback field as it stands at that moment.
 */
package unnamed;

import com.syteria.WidgetAI.WidgetAIMgr;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;

import mqq.app.MobileQQ;

public class WidgetAiTask implements Runnable {
    final QZoneFriendFeedActivity activity;

    public WidgetAiTask(QZoneFriendFeedActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        WidgetAIMgr.getInstance().connectPlugin(this.activity.widgetAiCallback);
    }
}
