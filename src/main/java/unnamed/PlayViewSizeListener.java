/*
 * Reacts to a change in the video's pixel size. It posts the view update to the UI thread through
 * postSizeUpdate, then computes the window box from the same size with computeWindowSize and
 * passes it to setBadgeSize for the held view.
 */
package unnamed;

import com.syteria.commoncode.module.windowplay.ui.QzoneVideoWindowPlayManager;

import com.syteria.commoncode.module.windowplay.widget.QzoneVideoWindowPlayView;
import com.tencent.mobileqq.qzoneplayer.video.WindowPlayVideo$OnVideoSizeChangeListener;
import com.tencent.util.Pair;

public class PlayViewSizeListener implements WindowPlayVideo$OnVideoSizeChangeListener {

	final QzoneVideoWindowPlayView playView;

	public PlayViewSizeListener(QzoneVideoWindowPlayView playView) {
		this.playView = playView;
	}

	@Override
	public void onVideoSizeChanged(int vwidth, int vheight) {
		QzoneVideoWindowPlayManager.postSizeUpdate(vwidth, vheight);
		Pair size = QzoneVideoWindowPlayManager.computeWindowSize(vwidth, vheight);
		QzoneVideoWindowPlayView.setBadgeSize(playView, ((Integer) size.first).intValue(), ((Integer) size.second).intValue());
	}

}
