/*
 * Records, for the listener's photo, the size of the cached file behind the picture view's current
 * URL and which of the photo's two URLs that is. A URL equal to bigUrl sets imageResolution to 1
 * and one equal to orgUrl sets it to 2; any other or empty URL leaves it unchanged. Any Exception
 * thrown along the way is logged and swallowed.
 */
package com.syteria.preview;

import android.text.TextUtils;

import cooperation.qzone.util.QZLog;

import com.tencent.component.media.image.ImageLoader;
import unnamed.PictureLoadListener;

public class PictureAdapter$PictureLoadListener$2
  implements Runnable
{
  final PictureLoadListener loadListener;
  final FaceRelativeLayout layout;

  public PictureAdapter$PictureLoadListener$2(PictureLoadListener paramPictureLoadListener, FaceRelativeLayout paramFaceRelativeLayout)
  {
    this.loadListener = paramPictureLoadListener;
    this.layout = paramFaceRelativeLayout;
  }

  @Override
  public void run()
  {
    try
    {
      String str = this.layout.pictureView.getCurrentUrl();
      // Without a cached file, fileSize keeps its earlier value.
      if (ImageLoader.getInstance().getCachedFile(str) != null)
        PictureLoadListener.getPhotoInfo(this.loadListener).fileSize = ImageLoader.getInstance().getCachedFile(str).length();
      // 1 = big picture, 2 = original picture
      if (!TextUtils.isEmpty(str))
      {
        // bigUrl is checked first, so a photo whose two URLs are equal is recorded with resolution
        // 1.
        if (str.equals(PictureLoadListener.getPhotoInfo(this.loadListener).bigUrl))
          PictureLoadListener.getPhotoInfo(this.loadListener).imageResolution = 1;
        else if (str.equals(PictureLoadListener.getPhotoInfo(this.loadListener).orgUrl))
          PictureLoadListener.getPhotoInfo(this.loadListener).imageResolution = 2;
      }
    }
    catch (Exception localException)
    {
      QZLog.e("PictureAdapter", "get image file size exception ", localException);
    }
  }
}
