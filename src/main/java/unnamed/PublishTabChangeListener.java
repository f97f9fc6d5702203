/*
 * Tab-change handler for QZonePublishMoodTabActivity. It tells the current mood activity, if
 * getMoodActivity returns one, that the tab switched, then refreshes the tab state and sends a
 * click report.
 */
package unnamed;

import android.widget.TabHost;

import com.syteria.misc.network.report.ClickReport;
import com.syteria.publish.ui.activity.QZonePublishMoodTabActivity;

public class PublishTabChangeListener implements TabHost.OnTabChangeListener
{
	final QZonePublishMoodTabActivity activity;

    public PublishTabChangeListener(final QZonePublishMoodTabActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(final String tabId)
    {
        if (QZonePublishMoodTabActivity.getMoodActivity(activity) != null)
        {
            QZonePublishMoodTabActivity.getMoodActivity(activity).onTabSwitched();
        }
        // The tab state and the report are updated even when no mood activity exists.
        QZonePublishMoodTabActivity.updateTabState(activity);

		ClickReport.reportTripleFlag("438", "6", "7", true);
    }
}
