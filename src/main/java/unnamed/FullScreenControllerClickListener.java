/*
 * Toggles play and pause on the full-screen controller when tapped, then shows the controller
 * again with the player's default timeout so it stays visible after the tap.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView;

import android.view.View;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenControllerView;

public class FullScreenControllerClickListener
		implements View.OnClickListener {

	final QzoneVideoRecommendFullScreenControllerView view;

	public FullScreenControllerClickListener(QzoneVideoRecommendFullScreenControllerView fullScreenControllerView) {
		this.view = fullScreenControllerView;
	}

	public void onClick(View v) {
		this.view.togglePlayPause();
		this.view.showWithTimeout(VideoControllerView.sDefaultTimeout);
	}
}
