/*
 * Keeps the video activity's close button in step with the player controller: the button is shown
 * when the controls appear and removed from the layout when they hide.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QZoneBrowserVideoActivity;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoControllerView$OnControllerVisibilityListener;

import mqq.app.MobileQQ;

public class VideoControllerVisibilityListener
  implements FeedAutoVideoControllerView$OnControllerVisibilityListener
{
  final QZoneBrowserVideoActivity activity;
  
  public VideoControllerVisibilityListener(QZoneBrowserVideoActivity activity)
  {
    this.activity = activity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void onVisibilityChanged(boolean visible)
  {
    View closeButton = QZoneBrowserVideoActivity.getCloseButton(this.activity);
    // 0 and 8 are View.VISIBLE and View.GONE.
    closeButton.setVisibility(visible ? 0 : 8);
  }
}
