/*
 * Builds the picture info page URL for the current photo, opens it in a web page, then sends a
 * report event and logs the URL. The URL template comes from config, with placeholders for the
 * account, album and photo ids. Any exception, such as one caused by a null photo or id, is caught
 * and logged rather than thrown.
 */
package com.syteria.preview;

import android.graphics.Color;
import android.net.Uri;

import com.syteria.common.account.LoginData;
import com.tencent.qphone.base.util.QLog;

import common.config.service.QzoneConfig;

import cooperation.qzone.model.PhotoInfo;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import unnamed.PhotoSizeCalculator;
import unnamed.WebLauncher;

class QzonePictureViewer$50
  implements Runnable
{
  final QzonePictureViewer viewer;
  
  QzonePictureViewer$50(QzonePictureViewer paramQzonePictureViewer)
  {
    this.viewer = paramQzonePictureViewer;
  }
  
  public void run()
  {
    try
    {
      PhotoInfo localPhotoInfo = viewer.controller.getPhotoInfo();
      // Example: account 10001, album a1 and photo p1 fill the template path with 10001/a1/p1 and
      // add u=10001, aid=a1 and pid=p1. Then psize is added (the original video size for videos,
      // the file size otherwise), t carries the image resolution, and three fixed flags follow.
      String str = Uri.parse(QzoneConfig.getInstance().getConfig("QZoneSetting", "PictureViewerPicInfoUrl", "https://h5.example/imginfo/{uin}/{album_id}/{photo_id}").replace("{uin}", LoginData.getInstance().getUinString()).replace("{album_id}", localPhotoInfo.albumId).replace("{photo_id}", localPhotoInfo.lloc)).buildUpon().appendQueryParameter("u", LoginData.getInstance().getUinString()).appendQueryParameter("aid", localPhotoInfo.albumId).appendQueryParameter("pid", localPhotoInfo.lloc).appendQueryParameter("psize", String.valueOf(PhotoSizeCalculator.isVideo(localPhotoInfo) ? localPhotoInfo.videodata.originVideoSize : localPhotoInfo.fileSize)).appendQueryParameter("t", String.valueOf(localPhotoInfo.imageResolution)).appendQueryParameter("_wv", String.valueOf(131072)).appendQueryParameter("_fv", String.valueOf(0)).appendQueryParameter("_proxy", String.valueOf(1)).toString();
      WebLauncher.launch(viewer.getOutActivity(), str, true, 2130968709, Color.parseColor("#E5000000"), 9);
      // The report and debug log run only after the launch call returns without throwing.
      LpReportInfo_pf00064.allReport(301, 31, 1);
      QLog.d("QzonePictureViewer", 2, "jump pic info url " + str);
      return;
    }
    catch (Exception localException)
    {
      QLog.e("QzonePictureViewer", 2, "jump pic info exception " + localException.toString());
    }
  }
}
