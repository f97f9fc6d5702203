/*
 * Forwards every click on the view it is attached to into the full-screen recommend activity's
 * onMenuClick, passing the clicked view unchanged.
 */
package unnamed;

import android.view.View;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;

public class ActivityClickListener implements View.OnClickListener {
	public ActivityClickListener(QzoneVideoFullscreenRecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.onMenuClick(view);
	}

    final QzoneVideoFullscreenRecommendActivity activity;
}
