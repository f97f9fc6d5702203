package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneEventTagFeedActivity;

import mqq.app.MobileQQ;

public class EventTagFeedModeClickListener implements View.OnClickListener {
    final QZoneEventTagFeedActivity activity;

    public EventTagFeedModeClickListener(QZoneEventTagFeedActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // Toggles between sort types 1 and 2; any other stored value becomes 1.
        if (QZoneEventTagFeedActivity.getSortType(this.activity) == 1) {
            QZoneEventTagFeedActivity.setSortType(this.activity, 2);
        } else {
            QZoneEventTagFeedActivity.setSortType(this.activity, 1);
        }
        // The new type is saved and shown on the switcher before the feeds are reloaded from 0.
        QZoneEventTagFeedActivity.saveSortType(this.activity, QZoneEventTagFeedActivity.getSortType(this.activity));
        QZoneEventTagFeedActivity.getSortSwitcher(this.activity).setSortType(QZoneEventTagFeedActivity.getSortType(this.activity));
        this.activity.refreshFeeds(0L);
    }
}
