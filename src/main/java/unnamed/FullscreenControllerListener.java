/*
 * Routes video controller events from the player UI to the full-screen recommend activity. Back
 * and exit both finish the activity, and fullscreen on or off stores the flag and then refreshes
 * the layout. The touch, dismiss, play, pause and seek events are ignored.
 */
package unnamed;

import android.view.View;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;
import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView$OnControllerEventListener;

public class FullscreenControllerListener implements VideoControllerView$OnControllerEventListener {
    final QzoneVideoFullscreenRecommendActivity activity;
    public FullscreenControllerListener(QzoneVideoFullscreenRecommendActivity _activity){
        this.activity = _activity;
    }
    @Override
    public void onControllerBack(View controller, boolean longpress) {
        // Long press is not told apart here; any back event closes the activity.
        activity.finish();
    }

    @Override
    public void onControllerDismissed(View controller, boolean longpress) {
    }

    @Override
    public void onControllerTouch(View controller) {
    }

    @Override
    public void onPlayStart() {
    }

    @Override
    public void onPlayPause() {
    }

    @Override
    public void onSeekStart() {
    }

    @Override
    public void onSeekEnd() {
    }

    @Override
    public void onFullscreenOn() {
        // The flag is stored before the layout refresh is requested, and onFullscreenOff keeps the
        // same order.
        QzoneVideoFullscreenRecommendActivity.setFullscreen(activity, true);
        QzoneVideoFullscreenRecommendActivity.updateFullscreenLayout(activity);
    }

    @Override
    public void onFullscreenOff() {
        QzoneVideoFullscreenRecommendActivity.setFullscreen(activity, false);
        QzoneVideoFullscreenRecommendActivity.updateFullscreenLayout(activity);
    }

    @Override
    public void onControllerExit() {
        activity.finish();
    }
}
