/*
 * Handler that turns picture-save result messages into toasts. Codes 1 and 3 show fixed resource
 * strings; code 2 shows a resource string and first broadcasts a media scan when obj is a path to
 * an existing file; other codes are ignored.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.BasePictureViewer;
import com.syteria.util.ToastUtil;

import java.io.File;

import mqq.app.MobileQQ;

public class PictureSaveHandler extends Handler
{
  final BasePictureViewer viewer;

  public PictureSaveHandler(BasePictureViewer paramBasePictureViewer)
  {
    this.viewer = paramBasePictureViewer;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    default:
      return;
    case 1:
      ToastUtil.showToast(2131432479, 4);
      return;
    case 2:
      String str1 = this.viewer.getString(2131432478);
      // obj is optional: a missing or non-String obj still shows the toast, only without the scan
      // broadcast.
      if ((paramMessage.obj != null) && ((paramMessage.obj instanceof String)))
      {
        String str2 = (String)paramMessage.obj;
        File localFile = new File(str2);
        if (localFile.exists())
        {
          // let the media scanner pick up the saved picture
          this.viewer.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(localFile)));
        }
      }
      ToastUtil.showToast(str1, 5);
      return;
    // Case 3 has no body and falls out of the switch to the toast below.
    case 3:
    }
    ToastUtil.showToast(2131432481);
  }
}
