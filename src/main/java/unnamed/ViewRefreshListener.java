package unnamed;

import android.view.View;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;

/**
 * On close, sets the view's controls visibility from the comment controller's show state. When the
 * player is in full screen, it also brings back a panel that is gone.
 */
public class ViewRefreshListener implements CloseCallback {
    final QzoneVideoRecommendFullScreenVideoView view;

    public ViewRefreshListener(QzoneVideoRecommendFullScreenVideoView view) {
        this.view = view;
    }

    @Override
    public void onClose() {
        QzoneVideoRecommendFullScreenVideoView.setControlsVisible(this.view, this.view.commentController.getShowState());
        // Visibility 8 is View.GONE. The panel is restored only if it exists and is gone, and the
        // player exists and reports full screen; an INVISIBLE panel is left unchanged.
        if (QzoneVideoRecommendFullScreenVideoView.getPanel(this.view) != null && QzoneVideoRecommendFullScreenVideoView.getPanel(this.view).getVisibility() == 8 && QzoneVideoRecommendFullScreenVideoView.getPlayer(this.view) != null && QzoneVideoRecommendFullScreenVideoView.getPlayer(this.view).isFullScreen()) {
            QzoneVideoRecommendFullScreenVideoView.getPanel(this.view).setVisibility(View.VISIBLE);
        }
    }
}
