/*
 * Runnable that applies a stored tag-visibility choice to the full-screen video view, but only
 * while its bottom bar exists and is VISIBLE. If the bar is hidden or absent at run time, nothing
 * changes.
 */
package unnamed;

import android.view.View;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class PendingVisibilityTask implements Runnable {
    final QzoneVideoRecommendFullScreenVideoView view;
    /**
     * Passed to updateTagVisibilityFromView; fixed at construction.
     */
    final boolean visible;

    public PendingVisibilityTask(QzoneVideoRecommendFullScreenVideoView videoView, boolean visible) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }

        this.view = videoView;
        this.visible = visible;
    }

    @Override
    public void run() {
        if(QzoneVideoRecommendFullScreenVideoView.getBottomBar(this.view) != null && QzoneVideoRecommendFullScreenVideoView.getBottomBar(this.view).getVisibility() == View.VISIBLE) {
            QzoneVideoRecommendFullScreenVideoView.updateTagVisibilityFromView(this.view, this.visible);
        }

    }
}
