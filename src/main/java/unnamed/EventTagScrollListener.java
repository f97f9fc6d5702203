/*
 * Scroll listener for the activity's list that takes no action on scroll.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.activity.QZoneAddEventTagActivity;
import com.tencent.widget.AbsListView;

import mqq.app.MobileQQ;

public class EventTagScrollListener implements AbsListView.OnScrollListener {
    final QZoneAddEventTagActivity activity;

    public EventTagScrollListener(QZoneAddEventTagActivity qZoneAddEventTagActivity) {
        this.activity = qZoneAddEventTagActivity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // Only a default branch exists, so every scroll state returns at once.
        switch (i) {
            default:
                return;
        }
    }
}
