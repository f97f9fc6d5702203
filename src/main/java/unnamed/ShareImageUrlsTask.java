/*
 * Uploads the share's image URLs through QZoneShareManager for the given uin and sKey. It writes
 * the returned list back into the share bundle and the share intent. It then sends the observer's
 * host handler one of two message codes, chosen by whether the list changed.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.share.ThirdPartShareLogic;

import cooperation.qzone.QZoneShareManager;

import java.util.ArrayList;

import mqq.app.MobileQQ;

class ShareImageUrlsTask
  implements Runnable
{
  final Bundle shareData;
  final String uin;
  final SKeyUpdateObserver observer;
  final String sKey;
  
  ShareImageUrlsTask(SKeyUpdateObserver observer, Bundle shareData, String uin, String sKey)
  {
    this.observer = observer;
    this.shareData = shareData;
    this.uin = uin;
    this.sKey = sKey;
    // dalvik class-verification workaround
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    ArrayList imageUrls = new ArrayList();
    // Without a share bundle an empty list is uploaded and nothing is written back.
    if (shareData != null) {
      imageUrls = shareData.getStringArrayList("image_url");
    }
    // The copy is taken before the upload because the comparison below needs the original list,
    // matched element by element and in order.
    ArrayList originalUrls = new ArrayList(imageUrls);
    ArrayList uploadedUrls = QZoneShareManager.uploadImages(imageUrls, uin, sKey, "1");
    Message message;
    // an unchanged list means the images could not be processed
    if (uploadedUrls.equals(originalUrls))
    {
      message = observer.host.handler.obtainMessage(55558);
    }
    else
    {
      message = observer.host.handler.obtainMessage(55555);
    }
    
    if (shareData != null)
    {
      shareData.putStringArrayList("image_url", uploadedUrls);
      Intent intent = ThirdPartShareLogic.getShareIntent(observer.host);
      if (intent != null) {
        intent.putExtra("share_data", shareData);
      }
    }
    observer.host.handler.sendMessage(message);
  }
}
