/*
 * Forwards each click to the stored layout's video view, where it toggles playback through the
 * view's control view.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.FaceRelativeLayout;

import mqq.app.MobileQQ;

public class FaceLayoutClickListener
  implements View.OnClickListener
{
  final FaceRelativeLayout layout;

  public FaceLayoutClickListener(FaceRelativeLayout layout)
  {
    this.layout = layout;
    // Dalvik class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View view)
  {
    // The clicked view is not used, so any view given this listener toggles play on the same
    // video. Each click flips the state and does not set it.
    this.layout.videoView.getControlView().togglePlay();
  }
}
