/*
 * Waits for the QZone plugin client and calls installPituSo on it. LiveVideoUtil.preloadPlugin
 * starts this when isQzoneLiveSoExist is false. A null client re-requests the client with the same
 * listener.
 */
package unnamed;

import android.os.RemoteException;

import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.plugin.IQZonePluginManager;
import cooperation.qzone.plugin.QZonePluginMangerHelper;
import cooperation.qzone.util.QZLog;

final class PituSoInstallListener
  implements QZonePluginMangerHelper.OnQzonePluginClientReadyListner
{
  public void onQzonePluginClientReady(IQZonePluginManager paramIQZonePluginManager)
  {
    if (paramIQZonePluginManager == null)
    {
      QZonePluginMangerHelper.getQzonePluginClient(BaseApplicationImpl.getContext(), this);
      return;
    }
    try
    {
      // No listener is passed, so no completion is reported back here. A RemoteException is only
      // logged.
      paramIQZonePluginManager.installPituSo(null, 0);
      return;
    }
    catch (RemoteException localRemoteException)
    {
      QZLog.e("LiveVideoUtil", 1, localRemoteException, new Object[0]);
    }
  }
}
