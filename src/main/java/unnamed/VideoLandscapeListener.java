/*
 * Controller listener that reacts only to full-screen changes and ignores every other event. A
 * requested landscape or portrait mode is logged and, unless the outer activity is already in that
 * orientation, applied with setRequestedOrientation.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView$OnControllerEventListener;
import android.content.res.Configuration;
import android.view.View;

import com.syteria.preview.VideoPlayerActivity;

/**
 * Switches the screen orientation when the player toggles landscape mode.
 */
public class VideoLandscapeListener implements VideoControllerView$OnControllerEventListener {
    final VideoPlayerActivity activity;

    public VideoLandscapeListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClicked(View view) {
    }

    @Override
    public void onMuteChanged(View view, boolean selected) {
    }

    @Override
    public void onFullScreenChanged(View view, boolean isLandscape) {
        PlayerLogUtil.log(4, "QzoneVideoPlayer", "onToggleLandscape isLandscapeMode=" + isLandscape);
        int current = activity.getOutActivity().getResources().getConfiguration().orientation;
        // An orientation that is neither landscape nor portrait never matches here, so in that
        // case the request is always applied.
        if ((current == Configuration.ORIENTATION_LANDSCAPE && isLandscape) || 
            (current == Configuration.ORIENTATION_PORTRAIT && !isLandscape)) {
            return;
        }
        if (isLandscape) {
            // The values 0 and 1 are Android's ActivityInfo screen orientation constants for
            // landscape and portrait.
            activity.getOutActivity().setRequestedOrientation(0);
        } else {
            activity.getOutActivity().setRequestedOrientation(1);
        }
    }

    @Override
    public void onSwipeUp() {
    }

    @Override
    public void onSwipeDown() {
    }

    @Override
    public void onPlay() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onSwipeRight() {
    }

    @Override
    public void onTipFinished() {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onUrlSelected() {
    }
}
