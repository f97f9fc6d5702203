/*
 * Closes a picture viewer whose current photo was deleted, first notifying the feed by broadcast
 * and a toast when the viewer calls for it.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzonePictureViewer;
import com.syteria.util.ToastUtil;

import mqq.app.MobileQQ;

public class PictureViewerDeleteTask
  implements Runnable
{
  final QzonePictureViewer viewer;
  
  public PictureViewerDeleteTask(QzonePictureViewer viewer)
  {
    this.viewer = viewer;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void run()
  {
    // With no current photo or an empty cache key, nothing happens and the viewer stays open.
    if ((this.viewer.currentPhoto != null) && (!TextUtils.isEmpty(this.viewer.currentPhoto.getCacheKey())))
    {
      if (QzonePictureViewer.shouldHideFeedPanel(this.viewer))
      {
        Intent intent = new Intent();
        intent.setAction("com.syteria.hide_feed_actionpanel");
        intent.putExtra("extraCacheKey", this.viewer.currentPhoto.getCacheKey());
        // The broadcast carries the photo's cache key and a false show-toast extra, while this
        // task shows the toast itself just after.
        intent.putExtra("extra_key_need_showtoast", false);
        this.viewer.sendBroadcast(intent);
        ToastUtil.show("该内容已被删除", 4);
      }
      this.viewer.finish();
    }
  }
}
