package unnamed;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.util.ViewUtils;

import com.tencent.component.animation.rebound.SimpleSpringListener;
import com.tencent.component.animation.rebound.Spring;

public class SpringUpdateListener extends SimpleSpringListener {

    final QzoneVideoRecommendActivity activity;

    public SpringUpdateListener(QzoneVideoRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSpringUpdate(Spring paramSpringInstance) {
        // The spring value is narrowed to float before use.
        float f = (float) paramSpringInstance.getCurrentValue();
        ViewUtils.applyValue(QzoneVideoRecommendActivity.getTitleBarView(activity), f);
        ViewUtils.applyValue(QzoneVideoRecommendActivity.getHeaderView(activity), f);
        ViewUtils.applyValue(QzoneVideoRecommendActivity.getHistoryButton(activity), f);
        ViewUtils.applyValue(QzoneVideoRecommendActivity.getFooterView(activity), f);
        ViewUtils.applyValue(QzoneVideoRecommendActivity.getEditViewLayout(activity), f);
    }
}
