package unnamed;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;

public class SpringUpdateListener extends SpringListener {

    final QzoneVideoRecommendActivity activity;

    public SpringUpdateListener(QzoneVideoRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSpringUpdate(SpringInstance paramSpringInstance) {
        // The spring value is narrowed to float before use.
        float f = (float) paramSpringInstance.getValue();
        DisplayUtils.applyValue(QzoneVideoRecommendActivity.getTitleBarView(activity), f);
        DisplayUtils.applyValue(QzoneVideoRecommendActivity.getHeaderView(activity), f);
        DisplayUtils.applyValue(QzoneVideoRecommendActivity.getHistoryButton(activity), f);
        DisplayUtils.applyValue(QzoneVideoRecommendActivity.getFooterView(activity), f);
        DisplayUtils.applyValue(QzoneVideoRecommendActivity.getEditViewLayout(activity), f);
    }
}
