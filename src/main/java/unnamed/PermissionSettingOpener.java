/*
 * Runs on the UI thread with the bundle from PermissionBundleBuilder and opens the permission
 * settings page. The configured URL template, or the built-in default, gets its type filled in,
 * and the bundle is handed to QZoneSchemeManager.
 */
package unnamed;

import android.os.Bundle;

import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.util.scheme.QZoneUrlCommUtils;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

class PermissionSettingOpener
  implements Runnable
{
  final PermissionBundleBuilder parentRunnable;
  final Bundle bundle;

  PermissionSettingOpener(PermissionBundleBuilder paramPermissionBundleBuilder, Bundle paramBundle)
  {
    this.parentRunnable = paramPermissionBundleBuilder;
    this.bundle = paramBundle;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // Only {type} is replaced here: mode 0 gives "newphoto" and any other mode gives "editphoto".
    // {uin} and {qua} stay in the string as they are.
    String str = QZoneUrlCommUtils.replaceParam(QzoneConfig.getInstance().getConfig("H5Url", "UgcPermitSetting", "http://h5.app.example/ugc/setting?_wv=3&type={type}&uin={uin}&qua={qua}&_proxy=1"), "{type}", QZoneNewAlbumActivity.getMode(this.parentRunnable.activity) == 0 ? "newphoto" : "editphoto");
    String str2 = (QZoneNewAlbumActivity.getAlbum(this.parentRunnable.activity) != null) && (QZoneNewAlbumActivity.getAlbum(this.parentRunnable.activity).isSharingAlbumOnUI()) ? str + "&tip=shareAlbum" : str;
    QZoneSchemeManager.openScheme(this.parentRunnable.activity, str2, 5, this.bundle, null, null);
  }
}
