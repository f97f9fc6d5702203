package unnamed;

import com.syteria.commoncode.module.windowplay.ui.QzoneVideoWindowPlayManager;

import com.syteria.commoncode.module.windowplay.widget.QzoneVideoWindowPlayView;

/**
 * 返回推荐页面的listener
 */
public class RecommendBackListener implements BackListener {

	final QzoneVideoWindowPlayView playView;

	public RecommendBackListener(QzoneVideoWindowPlayView playView) {
		this.playView = playView;
	}

	@Override
	public void onBack() {

		QzoneVideoWindowPlayManager.backToRecommend();
	}

}
