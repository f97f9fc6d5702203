/*
 * A click on the floating video leads to backToRecommend, which opens the recommend page, reports
 * the click and hides the window.
 */
package unnamed;

import com.syteria.commoncode.module.windowplay.ui.QzoneVideoWindowPlayManager;

import com.syteria.commoncode.module.windowplay.widget.QzoneVideoWindowPlayView;
import com.tencent.mobileqq.qzoneplayer.video.WindowPlayVideo$VideoClickedListener;

/**
 * 返回推荐页面的listener
 */
public class RecommendBackListener implements WindowPlayVideo$VideoClickedListener {

	final QzoneVideoWindowPlayView playView;

	public RecommendBackListener(QzoneVideoWindowPlayView playView) {
		this.playView = playView;
	}

	@Override
	public void onVideoClicked() {

		QzoneVideoWindowPlayManager.backToRecommend();
	}

}
