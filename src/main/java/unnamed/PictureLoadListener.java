/*
 * Turns image loader callbacks for one page of the viewer into QZoneResult messages sent to the
 * viewer's handler. Progress messages carry code 1000060 and a bundle with an integer percent and
 * the total size. Success stores the drawable on the controller's current photo and sends the
 * viewer's success code for the page. Failure and cancellation both send the page's fail code.
 * pageIndex, fixed at construction, selects which codes are used.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzonePictureViewer;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

public class PictureLoadListener implements ImageLoader.ImageLoadListener
{
   final QzonePictureViewer viewer;
   final int pageIndex;

   public PictureLoadListener(QzonePictureViewer paramQzonePictureViewer, int paramInt)
   {
     this.viewer = paramQzonePictureViewer;
     this.pageIndex = paramInt;
     if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
       MobileQQ.class.getName();
   }

   public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramOptions)
   {
     // The fraction becomes a percent capped at 99, so 100 never appears before the loaded
     // callback. For example, 0.995 gives 99.5, truncated to 99, and 1.0 gives 100, which the cap
     // turns into 99.
     int i = (int)(100.0F * paramFloat);
     if (i > 99)
       i = 99;
     QZoneResult localQZoneResult = new QZoneResult(1000060);
     Bundle localBundle = new Bundle();
     localBundle.putInt("progress", i);
     // Null options report a total size of 0.
     localBundle.putLong("totalSize", Long.valueOf(paramOptions != null ? paramOptions.totalSize : 0L));
     localQZoneResult.setData(localBundle);
     localQZoneResult.sendToHandler(this.viewer.handler);
   }
   
   public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramOptions)
   {
     // The drawable is set before the success message is sent, so the handler finds it on the
     // photo.
     this.viewer.controller.getPhotoInfo().setDrawable(paramDrawable);
     new QZoneResult(QzonePictureViewer.successCode(this.viewer, this.pageIndex)).sendToHandler(this.viewer.handler);
   }
   
   public void onImageFailed(String paramString, ImageLoader.Options paramOptions)
   {
     new QZoneResult(QzonePictureViewer.failCode(this.viewer, this.pageIndex)).sendToHandler(this.viewer.handler);
   }
   
   public void onImageCanceled(String paramString, ImageLoader.Options paramOptions)
   {
     // Cancellation is reported the same way as failure.
     new QZoneResult(QzonePictureViewer.failCode(this.viewer, this.pageIndex)).sendToHandler(this.viewer.handler);
   }
}
