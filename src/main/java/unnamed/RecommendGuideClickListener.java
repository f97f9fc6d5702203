/*
 * On a click on the guide, runs the adapter's action handler and then shows the guide toast. With
 * no adapter yet the click does nothing at all, toast included.
 */
package unnamed;

import android.view.View;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;

public class RecommendGuideClickListener implements View.OnClickListener
{
    final QzoneVideoRecommendActivity activity;

    public RecommendGuideClickListener(QzoneVideoRecommendActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView)
    {
        if (activity.recommendListAdapter != null)
        {
            activity.recommendListAdapter.handleActionClick();
            QzoneVideoRecommendActivity.guideToast(activity);
        }
    }
}
