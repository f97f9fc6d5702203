/*
 * Prepared-listener for the preview video. It mutes playback, resizes the activity's video view to
 * the video's dimensions through fitVideoSize, limits playback to the window between the start and
 * end times, and starts it.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.ViewGroup;

import com.syteria.cover.ui.activity.QzoneVideoCoverPreviewActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class VideoPreparedListener
  implements MediaPlayer.OnPreparedListener
{
  final QzoneVideoCoverPreviewActivity activity;

  public VideoPreparedListener(QzoneVideoCoverPreviewActivity activity)
  {
    this.activity = activity;
    // Dalvik class-verification workaround
    if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
  }

  @Override
  public void onPrepared(MediaPlayer player)
  {
    int i = player.getVideoWidth();
    int j = player.getVideoHeight();
    player.setVolume(0.0F, 0.0F);
    ViewGroup.LayoutParams layoutParams = QzoneVideoCoverPreviewActivity.getVideoView(this.activity).getLayoutParams();
    // fitVideoSize receives the view's current LayoutParams, which are then set back on the view
    // so the new size takes effect.
    QzoneVideoCoverPreviewActivity.fitVideoSize(this.activity, layoutParams, i, j);
    QzoneVideoCoverPreviewActivity.getVideoView(this.activity).setLayoutParams(layoutParams);
    // The second argument is a length, not an end point: start 2000 and end 7000 give
    // setPlayDuration(2000, 5000). Both long values are cast to int.
    QzoneVideoCoverPreviewActivity.getVideoView(this.activity).setPlayDuration((int)QzoneVideoCoverPreviewActivity.getStartTime(this.activity), (int)(QzoneVideoCoverPreviewActivity.getEndTime(this.activity) - QzoneVideoCoverPreviewActivity.getStartTime(this.activity)));
    QzoneVideoCoverPreviewActivity.getVideoView(this.activity).start();
  }
}
