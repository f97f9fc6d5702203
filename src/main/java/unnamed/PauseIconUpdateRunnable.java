/*
 * Sets an image button to the fixed drawable that MediaControllerStateListener chooses while the
 * video is not active.
 */
package unnamed;

import android.widget.ImageButton;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class PauseIconUpdateRunnable implements Runnable {
   final ImageButton button;
   final MediaControllerStateListener owner;

   PauseIconUpdateRunnable(MediaControllerStateListener listener, ImageButton imageButton) {
      this.owner = listener;
      this.button = imageButton;
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   public void run() {
      this.button.setImageResource(2130842824);
   }
}
