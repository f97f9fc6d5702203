/*
 * Shows or hides the controller container and sets the description container to the opposite
 * state. When becoming visible, it then refreshes controllerView2. Each container is updated only
 * if it exists.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class VisibilityUpdateTask implements Runnable {
    final QzoneVideoRecommendFullScreenVideoView view;
    final boolean visible;

    public VisibilityUpdateTask(QzoneVideoRecommendFullScreenVideoView videoView, boolean visible) {
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }

        this.view = videoView;
        this.visible = visible;
    }

    @Override
    public void run() {
        if(QzoneVideoRecommendFullScreenVideoView.getControllerContainer(this.view) != null) {
            QzoneVideoRecommendFullScreenVideoView.getControllerContainer(this.view).setVisibility(this.visible ? View.VISIBLE:View.GONE);
        }

        // With operation text present, the description becomes GONE while the controls show. With
        // empty text it becomes INVISIBLE, keeping its layout space. In both cases it becomes
        // VISIBLE when the controls hide.
        if(!TextUtils.isEmpty(QzoneVideoRecommendFullScreenVideoView.getOperationHelper(this.view).getText())) {
            if(QzoneVideoRecommendFullScreenVideoView.getDescriptionContainer(this.view) != null) {
                QzoneVideoRecommendFullScreenVideoView.getDescriptionContainer(this.view).setVisibility(this.visible ? View.GONE:View.VISIBLE);
            }
        } else if(QzoneVideoRecommendFullScreenVideoView.getDescriptionContainer(this.view) != null) {
            QzoneVideoRecommendFullScreenVideoView.getDescriptionContainer(this.view).setVisibility(this.visible ? View.GONE:View.INVISIBLE);
        }

        // Refreshes only when showing; hiding leaves controllerView2 untouched.
        if(this.view.controllerView2 != null && this.visible) {
            this.view.controllerView2.refresh();
        }

    }
}
