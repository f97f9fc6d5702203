/*
 * Handler that refreshes the viewer's menu when a message reports the photo currently on screen.
 * Only message code 2 is acted on, and its obj must be a PhotoInfo. Photos are compared by the
 * absolute path of the image file each localPath maps to, so a message for another photo, or one
 * whose file can't be found, changes nothing. On a match, updateMenu receives the photo's
 * shareable flag combined with the viewer not being in read-only mode.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzonePictureViewer;
import com.tencent.component.media.image.ImageLoader;

import cooperation.qzone.model.PhotoInfo;

import java.io.File;

import mqq.app.MobileQQ;

public class PhotoMessageHandler extends Handler
{
  final QzonePictureViewer viewer;

  public PhotoMessageHandler(QzonePictureViewer paramQzonePictureViewer, Looper paramLooper)
  {
    // Messages are handled on the Looper passed in, so the caller chooses the thread.
    super(paramLooper);
    this.viewer = paramQzonePictureViewer;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
  
  public void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    switch (paramMessage.what)
    {
    case 2:
      {
        // The cast throws ClassCastException if obj is not a PhotoInfo.
        PhotoInfo localPhotoInfo1 = (PhotoInfo)paramMessage.obj;
        ImageLoader localImageLoader = ImageLoader.getInstance();
        String str1 = localPhotoInfo1.localPath;
        // A null or empty localPath leaves the file null, which skips the rest of the case.
        boolean bool1 = TextUtils.isEmpty(str1);
        File localObject1 = null;
        if (!bool1)
        {
          localObject1 = localImageLoader.getImageFile(localPhotoInfo1.localPath);
        }
        if (localObject1 != null)
        {
          PhotoInfo localPhotoInfo2 = this.viewer.controller.getCurrentPhoto();
          boolean bool2 = TextUtils.isEmpty(localPhotoInfo2.localPath);
          File localObject2 = null;
          if (!bool2)
          {
            localObject2 = localImageLoader.getImageFile(localPhotoInfo2.localPath);
          }
          // only refresh the menu if the message is about the photo on screen
          if ((localObject2 != null) && (localObject1.getAbsolutePath().equals(localObject2.getAbsolutePath())))
          {
            QzonePictureViewer localQzonePictureViewer = this.viewer;
            int i = 2131432558;
            int j = 2130843303;
            // Example: shareable true and not read-only gives true; a false shareable flag or
            // read-only mode gives false.
            boolean k = localPhotoInfo1.shareable.booleanValue() && !this.viewer.isReadOnlyMode();
            localQzonePictureViewer.updateMenu(2, 9, i, j, k);
          }
        }
        break;
      }
    default:
      break;
    }
  }
}
