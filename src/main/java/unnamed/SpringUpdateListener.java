/*
 * Fades the recommend page's chrome with a spring. On every update the same current value becomes
 * the alpha of the title bar, header, history button, footer and edit layout, so all five fade
 * together. The value is not clamped, so a spring overshooting past 1 or below 0 hands ViewUtils
 * an alpha outside that range.
 */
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
        // The spring value, narrowed to float, is the alpha of the top bar's views and the footer.
        float f = (float) paramSpringInstance.getCurrentValue();
        ViewUtils.setAlpha(QzoneVideoRecommendActivity.getTitleBarView(activity), f);
        ViewUtils.setAlpha(QzoneVideoRecommendActivity.getHeaderView(activity), f);
        ViewUtils.setAlpha(QzoneVideoRecommendActivity.getHistoryButton(activity), f);
        ViewUtils.setAlpha(activity.getFooterView(), f);
        ViewUtils.setAlpha(QzoneVideoRecommendActivity.getEditViewLayout(activity), f);
    }
}
