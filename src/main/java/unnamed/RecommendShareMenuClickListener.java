/*
 * Forwards every click on a share menu item, with the clicked view, unchanged to the activity's
 * onShareMenuItemClick; the listener adds no logic or state of its own.
 */
package unnamed;

import android.view.View;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;

public class RecommendShareMenuClickListener implements View.OnClickListener
{
    final QzoneVideoRecommendActivity activity;

    public RecommendShareMenuClickListener(QzoneVideoRecommendActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView)
    {
        activity.onShareMenuItemClick(paramView);
    }
}
