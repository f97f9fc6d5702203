/*
 * Closes the viewer only when its controller exists and has a non-empty cache key; otherwise the
 * task does nothing.
 */
package com.syteria.preview;

import android.content.Intent;
import android.text.TextUtils;

import common.config.service.QzoneConfig;

import com.syteria.util.ToastUtil;

class QzonePictureViewer$3
  implements Runnable
{
  final QzonePictureViewer viewer;
  
  QzonePictureViewer$3(QzonePictureViewer paramQzonePictureViewer)
  {
    this.viewer = paramQzonePictureViewer;
  }
  
  public void run()
  {
    if ((viewer.controller != null) && (!TextUtils.isEmpty(viewer.controller.getCacheKey())))
    {
      // When showDeleteToast is set, it first broadcasts a hide action with the cache key and the
      // toast extra set to false, so the receiver shows no toast. It then shows its own deletion
      // toast, read from config with a built-in text as the fallback argument.
      if (viewer.showDeleteToast)
      {
        Intent localIntent = new Intent();
        localIntent.setAction("com.syteria.hide_feed_actionpanel");
        localIntent.putExtra("extraCacheKey", viewer.controller.getCacheKey());
        localIntent.putExtra("extra_key_need_showtoast", false);
        viewer.sendBroadcast(localIntent);
        ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastDeleteMsg", "该内容已被删除"), 4);
      }
      viewer.finish();
    }
  }
}
