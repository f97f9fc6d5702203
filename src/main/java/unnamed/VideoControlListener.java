/*
 * Keeps the play button's image in step with the video's play state. When the state changes, it
 * posts either PlayIconRunnable or PauseIconRunnable to the UI thread.
 */
package unnamed;

import android.widget.ImageButton;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.FaceRelativeLayout;
import com.syteria.preview.QzoneAlbumVideoControlView;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.mobileqq.qzoneplayer.video.MediaControllerListener;

import mqq.app.MobileQQ;

public class VideoControlListener
  implements MediaControllerListener
{
  final FaceRelativeLayout layout;

  public VideoControlListener(FaceRelativeLayout layout)
  {
    this.layout = layout;
    // Dalvik class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onPlayStateChanged()
  {
    // The cast assumes the video view's controller is a QzoneAlbumVideoControlView. Any other
    // controller throws ClassCastException here.
    ImageButton button = ((QzoneAlbumVideoControlView)this.layout.videoView.getController()).getPlayButton();
    // isPlaying is read when the callback runs, and the image change is posted to the UI thread
    // because this callback may arrive on another thread.
    if (this.layout.videoView.isPlaying())
      PlayerUtils.postOnUiThread(new PlayIconRunnable(this, button));
    else
      PlayerUtils.postOnUiThread(new PauseIconRunnable(this, button));
  }
}
