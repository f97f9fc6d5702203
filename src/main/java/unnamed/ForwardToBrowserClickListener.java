/*
 * Click handler that opens a page through QZoneHelper.forwardToBrowser, taking both the activity
 * and the url from the holder's imageListener; the -1 and the two nulls are passed as they stand.
 */
package unnamed;

import android.view.View;

import com.syteria.publish.ui.activity.QZonePublishMoodActivity$8$1;

import cooperation.qzone.QZoneHelper;

public class ForwardToBrowserClickListener implements View.OnClickListener
{
	final QZonePublishMoodActivity$8$1 holder;

    public ForwardToBrowserClickListener(final QZonePublishMoodActivity$8$1 holder)
    {
        this.holder = holder;
    }

    @Override
    public void onClick(final View v)
    {
        QZoneHelper.forwardToBrowser(holder.imageListener.activity.getActivity(), holder.imageListener.url, -1, null, null);
    }
}
