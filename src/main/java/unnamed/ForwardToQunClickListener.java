/*
 * Click handler that forwards the detail page's feed to a group through QZoneHelper, identified by
 * the page's redirect key, passing an empty string, false and 0 for the remaining arguments.
 */
package unnamed;

import android.view.View;

import com.syteria.detail.ui.activity.QzoneDetailActivity;

import cooperation.qzone.QZoneHelper;

public class ForwardToQunClickListener
        implements View.OnClickListener
{
    final QzoneDetailActivity activity;

    public ForwardToQunClickListener(QzoneDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView)
    {
        QZoneHelper.forwardToQunFeed(this.activity, null, QzoneDetailActivity.getRedirectKey(this.activity), "", false, 0);
    }
}
