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
        // Toggles between cover modes 1 and 2; any other stored value becomes 1.
        if (QZoneEventTagFeedActivity.getCoverMode(this.activity) == 1) {
            QZoneEventTagFeedActivity.setCoverMode(this.activity, 2);
        } else {
            QZoneEventTagFeedActivity.setCoverMode(this.activity, 1);
        }
        // The new mode's image is shown before the feeds are reloaded from the first page.
        QZoneEventTagFeedActivity.updateHeaderImage(this.activity, QZoneEventTagFeedActivity.getCoverMode(this.activity));
        this.activity.scheduleRefresh();
    }
}
