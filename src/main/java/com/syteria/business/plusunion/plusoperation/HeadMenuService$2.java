package com.syteria.business.plusunion.plusoperation;

import android.text.TextUtils;

import com.syteria.common.account.LoginData;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.util.QZLog;

import org.json.JSONObject;

import unnamed.HeadDropMenuManager;

/**
 * Runnable that loads the per-account menu JSON string from the multi-process config and stores it
 * on the manager. It then reads the resource zip URL and its expected MD5 from that JSON. Only
 * when the URL passes the manager's check does it mark the data as loaded and start loading the
 * menu resources from it. An empty stored string stops the work after the store. A parse error or
 * other exception sets the loaded flag to false and is logged.
 */
public class HeadMenuService$2
  implements Runnable
{
  final HeadDropMenuManager manager;

  public HeadMenuService$2(HeadDropMenuManager paramHeadDropMenuManager)
  {
    this.manager = paramHeadDropMenuManager;
  }

  @Override
  public void run()
  {
    HeadDropMenuManager.setMenuData(this.manager, LocalMultiProcConfig.getString4Uin("friendheadmenudata", "", LoginData.getInstance().getUin()));
    if (!TextUtils.isEmpty(HeadDropMenuManager.getMenuData(this.manager)))
      try {
        JSONObject localJSONObject = new JSONObject(HeadDropMenuManager.getMenuData(this.manager));
        HeadDropMenuManager.setResUrl(this.manager, localJSONObject.optString("res_zip"));
        HeadDropMenuManager.setExpectedMd5(this.manager, localJSONObject.optString("res_zip_md5"));
        // When the URL fails the check, the URL and MD5 are still stored, but the loaded flag is
        // left as it was and no resources are loaded.
        if (this.manager.isValidZipUrl(HeadDropMenuManager.getResUrl(this.manager)))
        {
          HeadDropMenuManager.setDataLoaded(this.manager, true);
          HeadDropMenuManager.loadMenuResources(this.manager, HeadDropMenuManager.getResUrl(this.manager));
        }
      } catch (Exception localException) {
        HeadDropMenuManager.setDataLoaded(this.manager, false);
        QZLog.e(HeadDropMenuManager.logTag, "downloadZip error", localException);
      }
  }
}
