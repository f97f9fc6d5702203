/*
 * Notifies the title container of a click, choosing the code by whether the feed has an app id.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail2.ui.FeedTitleContainer;

import mqq.app.MobileQQ;

public class FeedTitleAppClickListener implements View.OnClickListener {
    final FeedTitleContainer container;

    public FeedTitleAppClickListener(FeedTitleContainer feedTitleContainer) {
        this.container = feedTitleContainer;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        // Code 115 is used when common info is missing or appid is 0, otherwise 103; for example,
        // appid 5 gives 103.
        if (this.container.feedData.getFeedCommInfo() == null || this.container.feedData.getFeedCommInfo().appid == 0) {
            this.container.notifyClick(this.container, 115);
        } else {
            this.container.notifyClick(this.container, 103);
        }
    }
}
