/*
 * Finishes a WeChat web-page share once the thumbnail load has ended: it closes the owner's
 * progress dialog if it is showing, then passes the title, thumbnail, description, URL and scene
 * to the WeChat helper.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.util.BitmapManager;

import mqq.app.MobileQQ;

class ShareImageUiTask
  implements Runnable
{
  final ShareImageTask task;
  
  ShareImageUiTask(ShareImageTask task)
  {
    this.task = task;
    // dalvik class-verification workaround
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    if ((task.owner.progressDialog != null) && (task.owner.progressDialog.isShowing())) {
      task.owner.progressDialog.dismiss();
    }
    
    Bitmap bitmap = task.bitmap;
    // fall back to the default thumbnail when loading failed
    if ((!task.success) && ((bitmap == null) || (bitmap.isRecycled()))) {
      bitmap = BitmapManager.decodeResource(task.owner.activity.getResources(), 2130843151);
    }
    task.owner.wxHelper.shareWebPage(task.owner.shareTitle, bitmap, task.owner.shareDesc, task.owner.shareUrl, task.owner.scene);
  }
}
