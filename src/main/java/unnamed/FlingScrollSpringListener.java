/*
 * Drives a FlingOutContainer's vertical scroll from a rebound Spring. It clears the activity's
 * fling-animating flag once the scroll value matches spring.c().
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.commoncode.module.videorecommend.widget.FlingOutContainer;
import com.tencent.component.animation.rebound.SimpleSpringListener;
import com.tencent.component.animation.rebound.Spring;

public class FlingScrollSpringListener extends SimpleSpringListener {
    final QzoneVideoRecommendActivity activity;
    final FlingOutContainer container;
    public FlingScrollSpringListener(QzoneVideoRecommendActivity ac, FlingOutContainer _container){
        this.activity = ac;
        this.container = _container;
    }

    @Override
    public void a(Spring spring) {
        // With no container, nothing is scrolled and the flag is left as it is.
        if (this.container != null) {
            // The value is cast to int because scrollTo takes ints, and the same truncated value
            // is compared below; for example, 240.6 scrolls to 240 and is compared as 240.
            int currentY = (int) spring.b();
            this.container.scrollTo(0, currentY);
            if (currentY == spring.c()) {
                QzoneVideoRecommendActivity.setFlingAnimating(this.activity, false);
            }
        }
    }
}
