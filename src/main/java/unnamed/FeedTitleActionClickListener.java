/*
 * Forwards any click to the title container's notifyClick with the container as source and the
 * fixed code 112, ignoring the clicked view.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail2.ui.FeedTitleContainer;

import mqq.app.MobileQQ;

public class FeedTitleActionClickListener implements View.OnClickListener {
    final FeedTitleContainer container;

    public FeedTitleActionClickListener(FeedTitleContainer feedTitleContainer) {
        this.container = feedTitleContainer;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        this.container.notifyClick(this.container, 112);
    }
}
