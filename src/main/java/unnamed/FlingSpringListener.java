/*
 * Drives the fling container from a spring. Each update scrolls the container vertically to the
 * spring's current value, truncated to an int. Once that value equals the spring's end value, the
 * activity's scrolling flag is cleared. With a null container, updates do nothing.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.commoncode.module.videorecommend.widget.FlingOutContainer;

public class FlingSpringListener extends SpringUpdateAdapter {
	public FlingSpringListener(QzoneVideoRecommendActivity activity, FlingOutContainer container) {
		this.activity = activity;
		this.container = container;
	}

	@Override
	public void onSpringUpdate(SpringInstance spring) {
		if(this.container != null) {
			int scrollY = (int)spring.getCurrentValue();
			this.container.scrollTo(0, scrollY);
			if(scrollY == spring.getEndValue()) {
				QzoneVideoRecommendActivity.setScrolling(this.activity, false);
			}

		}
	}

    final QzoneVideoRecommendActivity activity;
    final FlingOutContainer container;
}
