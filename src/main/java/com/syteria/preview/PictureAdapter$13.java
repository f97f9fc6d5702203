/*
 * Decodes a local image for face handling, times that step, then marks the photo to show a face
 * icon and queues PictureAdapter$13$1 on the "BackGround_HandlerThread" handler thread. Network
 * URLs are not decoded, so for them the bitmap stays null and run returns after logging an error,
 * without touching photoInfo or posting the follow-up. Each timed step is logged and also reported
 * under "faceReport"/"performance", with the elapsed milliseconds cast to int.
 */
package com.syteria.preview;

import android.graphics.Bitmap;
import android.webkit.URLUtil;

import cooperation.qzone.model.PhotoInfo;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

import com.syteria.util.image.ImageUtil;
import unnamed.PictureAdapter;
import unnamed.ReportManager;

public class PictureAdapter$13
  implements Runnable
{
  final PictureAdapter adapter;
  final String url;
  final PhotoInfo photoInfo;

  public PictureAdapter$13(PictureAdapter paramPictureAdapter, String paramString, PhotoInfo paramPhotoInfo)
  {
    this.adapter = paramPictureAdapter;
    this.url = paramString;
    this.photoInfo = paramPhotoInfo;
  }

  @Override
  public void run()
  {
    Bitmap localBitmap = null;
    long l1 = System.currentTimeMillis();
    if (!URLUtil.isNetworkUrl(this.url))
    {
      // Any string that URLUtil does not treat as a network URL is passed to decodeBitmap as a
      // path, with null as the second argument.
      localBitmap = ImageUtil.decodeBitmap(this.url, null);
      QZLog.d("[PhotoAlbum]FaceFuntion", 1, new Object[] { "[Performance] getSelectedPicBitmap cost time:", Long.valueOf(System.currentTimeMillis() - l1), " lloc:", this.url });
      ReportManager.report("faceReport", "performance", "faceCompressBitmap", (int)(System.currentTimeMillis() - l1));
    }
    // A failed decode ends run here, just like a network URL does.
    if (localBitmap == null)
    {
      QZLog.e("[PhotoAlbum]FaceFuntion", "mSelectedPicBmp == null");
      return;
    }
    long l2 = System.currentTimeMillis();
    QZLog.d("[PhotoAlbum]FaceFuntion", 1, new Object[] { "[Performance] faceDetect cost time:", Long.valueOf(System.currentTimeMillis() - l2), " lloc:", this.url });
    ReportManager.report("faceReport", "performance", "faceCheckDetect", (int)(System.currentTimeMillis() - l2));
    // Set only after a successful decode, and before the background follow-up is posted.
    this.photoInfo.needShowFaceIcon = true;
    QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new PictureAdapter$13$1(this));
  }
}
