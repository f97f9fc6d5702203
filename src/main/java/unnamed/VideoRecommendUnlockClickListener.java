package unnamed;

import android.view.View;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;

public class VideoRecommendUnlockClickListener implements View.OnClickListener
{
    final QzoneVideoRecommendActivity activity;

    public VideoRecommendUnlockClickListener(QzoneVideoRecommendActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // A tap on "unlock" lets the screen rotate again and takes the popup away.
        QzoneVideoRecommendActivity.getGravityOperationView(activity).locked = false;
        QzoneVideoRecommendActivity.getGravityOperationView(activity).hide();
    }
}
