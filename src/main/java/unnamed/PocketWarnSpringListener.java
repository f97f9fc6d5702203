/*
 * Drives a CoverPocketWarnPopView from spring callbacks. Callback b resizes the view's content to
 * 20 by 40 dp, callback a feeds spring.b() into the view's progress, and callback c silently
 * dismisses the view's pop window.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.ViewUtils;
import com.syteria.widget.CoverPocketWarnPopView;
import com.tencent.component.animation.rebound.SimpleSpringListener;
import com.tencent.component.animation.rebound.Spring;

import mqq.app.MobileQQ;

public class PocketWarnSpringListener extends SimpleSpringListener{

	final CoverPocketWarnPopView popView;

	public PocketWarnSpringListener(CoverPocketWarnPopView popView) {
		this.popView = popView;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void b(Spring spring) {
		// Sizes are given in dp and converted to pixels, so the pixel size depends on screen
		// density.
		ViewUtils.setViewWidth(CoverPocketWarnPopView.getContentView(popView), ViewUtils.dpToPx(20.0F));
		ViewUtils.setViewHeight(CoverPocketWarnPopView.getContentView(popView), ViewUtils.dpToPx(40.0F));
	}

	@Override
	public void a(Spring spring) {
		// The value from spring.b() is cast to float before it is passed to setProgress.
		popView.setProgress((float) spring.b());
	}

	/**
	 * The window is closed only once spring.c() falls below 0.0001; a null spring is skipped.
	 */
	@Override
	public void c(Spring spring) {
		if (spring != null && spring.c() < 0.0001) {
			CoverPocketWarnPopView.getPopWindow(popView).dismissSilently();
		}
	}

}
