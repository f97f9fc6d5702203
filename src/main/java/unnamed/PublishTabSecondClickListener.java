/*
 * Click handler that passes a title-bar right click, with its view, to the tab activity's current
 * mood activity; it does nothing when getMoodActivity returns null.
 */
package unnamed;

import android.view.View;

import com.syteria.publish.ui.activity.QZonePublishMoodTabActivity;

public class PublishTabSecondClickListener implements View.OnClickListener
{
	final QZonePublishMoodTabActivity activity;

    public PublishTabSecondClickListener(final QZonePublishMoodTabActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v)
    {
        if (QZonePublishMoodTabActivity.getMoodActivity(activity) != null)
        {
            QZonePublishMoodTabActivity.getMoodActivity(activity).onTitleRightClick(v);
        }
    }
}
