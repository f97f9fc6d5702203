package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.syteria.preview.VideoPlayerActivity;

/**
 * Switches the screen orientation when the player toggles landscape mode.
 */
public class VideoLandscapeListener implements CellLayoutCallback {
    final VideoPlayerActivity activity;

    public VideoLandscapeListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public void onViewSelected(View view, boolean selected) {
    }

    @Override
    public void onToggleLandscape(View view, boolean isLandscape) {
        LogUtil2.log(4, "QzoneVideoPlayer", "onToggleLandscape isLandscapeMode=" + isLandscape);
        // Returns when the current orientation already matches the request. Any other orientation
        // value always leads to a request.
        int current = activity.getOutActivity().getResources().getConfiguration().orientation;
        if ((current == Configuration.ORIENTATION_LANDSCAPE && isLandscape) || 
            (current == Configuration.ORIENTATION_PORTRAIT && !isLandscape)) {
            return;
        }
        if (isLandscape) {
            // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE and 1 is SCREEN_ORIENTATION_PORTRAIT.
            activity.getOutActivity().setRequestedOrientation(0);
        } else {
            activity.getOutActivity().setRequestedOrientation(1);
        }
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onPlay() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onComplete() {
    }
}
