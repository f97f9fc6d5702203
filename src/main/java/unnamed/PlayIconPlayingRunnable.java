/*
 * Runnable that sets a fixed image resource on the play button; the play state listener posts it
 * to the UI thread when the video is active.
 */
package unnamed;

import android.widget.ImageButton;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class PlayIconPlayingRunnable
  implements Runnable
{
  final FullScreenPlayStateListener listener;
  final ImageButton button;
  
  PlayIconPlayingRunnable(FullScreenPlayStateListener paramFullScreenPlayStateListener, ImageButton paramImageButton)
  {
    this.listener = paramFullScreenPlayStateListener;
    this.button = paramImageButton;
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    this.button.setImageResource(2130842825);
  }
}
