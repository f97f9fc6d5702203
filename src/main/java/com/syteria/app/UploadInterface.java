/*
 * Starts the upload service: loadUploadService builds a QzoneUploadConfig, QzoneUploadLog,
 * QzoneUploadReport and UploadEnv and passes them with the application context to
 * IUploadService.UploadServiceCreator.init.
 */
package com.syteria.app;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.uploader.QzoneUploadConfig;
import com.syteria.network.uploader.QzoneUploadLog;
import com.syteria.network.uploader.QzoneUploadReport;
import com.tencent.qphone.base.util.BaseApplication;
import com.tencent.qphone.base.util.QLog;
import com.tencent.upload.uinterface.IUploadService;

import cooperation.qzone.UploadEnv;

import mqq.app.MobileQQ;

public class UploadInterface {
   public UploadInterface() {
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }
   }

   public static boolean isAvailable() {
      // Answers true unconditionally; it does not check whether loadUploadService ran or
      // succeeded.
      return true;
   }

   public static void loadUploadService() {
      QLog.i("upload2:", 1, "UploadInterface load()");

      try {
         QzoneUploadConfig config = new QzoneUploadConfig();
         QzoneUploadLog log = new QzoneUploadLog();
         QzoneUploadReport report = new QzoneUploadReport();
         UploadEnv uploadEnv = new UploadEnv();
         IUploadService.UploadServiceCreator.init(BaseApplication.getContext(), config, log, report, uploadEnv);
      } catch (Throwable t) {
         QLog.i("upload2:", 1, "load exception: " + t.toString());
      }

   }
}
