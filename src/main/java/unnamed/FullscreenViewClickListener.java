/*
 * Forwards every click on a view it is attached to into the full-screen recommend activity's
 * onViewClick. The activity then decides what to do from the clicked view itself.
 */
package unnamed;

import android.view.View;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;

public class FullscreenViewClickListener implements View.OnClickListener {
    final QzoneVideoFullscreenRecommendActivity activity;
    public FullscreenViewClickListener(QzoneVideoFullscreenRecommendActivity _activity){
        this.activity = _activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onViewClick(view);
    }
}
