/*
 * Dialog button handler. It clears the activity's loading flag and, only when a view exists,
 * resumes it and removes and re-adds the activity's network listener with NetworkState.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.preview.VideoPlayerActivity;

import cooperation.qzone.util.NetworkState;

public class WifiDialogContinueListener implements DialogInterface.OnClickListener {
  final VideoPlayerActivity activity;

  public WifiDialogContinueListener(VideoPlayerActivity outerInstance) {
    this.activity = outerInstance;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    // Cleared before the view check, so later traffic prompts can open again even when there is no
    // view.
    VideoPlayerActivity.setLoading(this.activity, false);
    if (VideoPlayerActivity.getVideoView(this.activity) != null) {
      VideoPlayerActivity.getVideoView(this.activity).resume();
      NetworkState.removeListener(VideoPlayerActivity.getNetworkListener(this.activity));
      NetworkState.addListener(VideoPlayerActivity.getNetworkListener(this.activity));
    }
  }
}
