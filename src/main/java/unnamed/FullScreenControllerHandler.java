/*
 * Drives the full-screen video controller from two message codes: 1 hides the controller and tells
 * the player it was hidden, and 2 refreshes the playback position and re-posts itself, so one
 * message 2 starts a once-per-second loop that runs until seeking begins, the view is not
 * initialized, or the view or its player is gone.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenControllerView;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

public class FullScreenControllerHandler
  extends Handler
{
  /**
   * Held weakly so pending delayed messages do not keep the view alive; once it is collected,
   * handleMessage drops every message and the refresh loop stops.
   */
  private final WeakReference<QzoneVideoRecommendFullScreenControllerView> viewRef;
  
  public FullScreenControllerHandler(QzoneVideoRecommendFullScreenControllerView paramQzoneVideoRecommendFullScreenControllerView)
  {
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
    this.viewRef = new WeakReference<>(paramQzoneVideoRecommendFullScreenControllerView);
  }
  
  @Override
  public void handleMessage(Message paramMessage)
  {
    QzoneVideoRecommendFullScreenControllerView view = this.viewRef.get();
    if ((view == null) || (view.mediaPlayer == null)) {
      return;
    }
    switch (paramMessage.what)
    {
    case 1: 
      view.hideController();
      view.mediaPlayer.onControllerHidden();
      break;
    case 2: 
      int position;
      // A finished video shows its full length; any other reads the player's position.
      if (!view.mediaPlayer.isCompleted())
      {
        position = view.getCurrentPosition();
      }
      else
      {
        int duration = view.mediaPlayer.getDuration();
        if (duration > 0) {
          view.duration = duration;
        }
        position = view.updateProgress(duration);
      }
      // Schedule the next refresh at the next full second
      if ((!QzoneVideoRecommendFullScreenControllerView.isSeeking(view)) && (view.initialized)) {
        // For example, position 2350 ms gives a delay of 1000 - 350 = 650 ms, so the next refresh
        // lands at 3000 ms.
        sendMessageDelayed(obtainMessage(2), 1000 - position % 1000);
      }
      break;
    default: 
      break;
    }
  }
}
