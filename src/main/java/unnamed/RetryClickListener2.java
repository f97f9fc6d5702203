package unnamed;

import android.view.View;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;

public class RetryClickListener2 implements View.OnClickListener
{
    final QzoneVideoRecommendActivity activity;

    public RetryClickListener2(QzoneVideoRecommendActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView)
    {
        // The listener is disabled before refresh is called, with both steps fetching it afresh.
        QzoneVideoRecommendActivity.flingOutTouchListener(activity).enabled = false;
        QzoneVideoRecommendActivity.flingOutTouchListener(activity).refresh();
    }
}
