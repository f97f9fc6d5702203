/*
 * Runs a camera face-scanning screen by handing its lifecycle to a CameraFaceScannerController.
 * The controller is built and started in onCreate, cloud recognition is resumed and paused with
 * the activity's foreground state, handler messages pass through to it, and tracking is paused on
 * destroy.
 */
package com.syteria.album.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.scanner.CameraFaceScannerController;

import mqq.app.MobileQQ;

public class QzoneCameraFaceScannerActivity extends BaseActivity {
   public CameraFaceScannerController controller;

   public QzoneCameraFaceScannerActivity() {
      // The branch only reads MobileQQ's class name when the DO_VERIFY_CLASSES flag is set, and
      // changes no instance state.
      if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Every later lifecycle callback and onHandleMessage use the controller, so it must be created
      // here before any of them can run.
      this.controller = new CameraFaceScannerController(this);
      this.controller.onActivityCreated();
   }

   @Override
   protected void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
   }

   @Override
   protected void onResume() {
      super.onResume();
      this.controller.resumeCloudRecognize();
   }

   @Override
   protected void onPause() {
      super.onPause();
      this.controller.pauseCloudRecognize();
   }

   @Override
   protected void onHandleMessage(Message message) {
      super.onHandleMessage(message);
      this.controller.handleMessage(message);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Only tracking is paused here, after the base class has run its own destroy.
      this.controller.pauseTracking();
   }
}
