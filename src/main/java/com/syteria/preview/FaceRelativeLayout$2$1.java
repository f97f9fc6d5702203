/*
 * Runnable that sets the captured `ImageButton` to one fixed drawable when run, and also holds the
 * `VideoControllerListener` it was created with.
 */
package com.syteria.preview;

import android.widget.ImageButton;

import unnamed.VideoControllerListener;

public class FaceRelativeLayout$2$1 implements Runnable {
   final VideoControllerListener controllerListener;
   final ImageButton button;

   public FaceRelativeLayout$2$1(VideoControllerListener controllerListener, ImageButton button) {
      this.controllerListener = controllerListener;
      this.button = button;
   }

   public void run() {
      this.button.setImageResource(2130840705);
   }
}
