/*
 * Handles a click on the canvas video; with no play info it only logs an error. If the state is
 * neither 3 nor 5 and neither belowICE_CREAM nor CLOSE_HARDWARE_ACCELERATED is set, the click can
 * only start playback, and only from state 1. Otherwise it shows the controls, marks the click as
 * a user click and hands it to handleVideoClick.
 */
package unnamed;

import android.view.View;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullCanvas;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;

public class CanvasPlayClickListener implements View.OnClickListener {

    final FeedAutoVideoFullCanvas canvas;

    public CanvasPlayClickListener(FeedAutoVideoFullCanvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public void onClick(View view) {
        PlayerLogUtil.log(4, "FeedAutoVideoFullCanvas", "mVideoClickListener onClick: state=" + canvas.getState());
        if (canvas.getVideoPlayInfo() == null) {
            PlayerLogUtil.log(6, "FeedAutoVideoFullCanvas", "mVideoClickListener onClick: getVideoPlayInfo() is null");
        } else {
            if (canvas.getState() != 3 && canvas.getState() != 5 && !BaseVideoManager.belowICE_CREAM && !FeedVideoEnv.CLOSE_HARDWARE_ACCELERATED) {
                if (canvas.getState() == 1) {
                    // A replay click clears autoPlay before the manager starts the video.
                    if (canvas.getVideoPlayInfo().isReplay()) {
                        canvas.autoPlay = false;
                    }
                    canvas.getBaseVideoManager().startVideo(canvas);
                }
                // Any other state on this path ignores the click.
                return;
            }
            // A click in state 5 clears autoPlay before the click is handled.
            if (canvas.getState() == 5)
                canvas.autoPlay = false;
            canvas.mediaController.show();
            canvas.userClicked = true;
            canvas.handleVideoClick();
        }
    }
}
