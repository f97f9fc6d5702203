/*
 * Runs when the QZone plugin client becomes available and moves two plugins, the hack live-video
 * plugin and the vertical-video plugin, along by the state of each plugin's record. Each plugin is
 * queried by file name. State 4 sets a LiveVideoUtil flag, state 2 hands off to
 * LiveVideoUtil.installPlugin, and any other state starts a download through LiveVideoABTest when
 * downloads are allowed. Both plugins are handled one after the other in the same callback, and a
 * RemoteException for the first is only logged, so the second is still checked.
 */
package unnamed;

import android.os.RemoteException;

import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.plugin.IQZonePluginManager;
import cooperation.qzone.plugin.PluginRecord;
import cooperation.qzone.plugin.QZonePluginManager;
import cooperation.qzone.plugin.QZonePluginMangerHelper;
import cooperation.qzone.util.QZLog;

final class HackPluginReadyListener
  implements QZonePluginMangerHelper.OnQzonePluginClientReadyListner
{
  public void onQzonePluginClientReady(IQZonePluginManager paramIQZonePluginManager)
  {
    // ask again until the plugin client is available
    if (paramIQZonePluginManager == null)
    {
      // Passing itself again means this callback runs once more when a client is handed over.
      // Nothing here limits how many times that repeats.
      QZonePluginMangerHelper.getQzonePluginClient(BaseApplicationImpl.getContext(), this);
      return;
    }
    // A null record skips this plugin entirely, and its flag is left unchanged.
    PluginRecord localPluginRecord = paramIQZonePluginManager.queryPlugin("qzone_live_video_plugin_hack.apk");
    if (localPluginRecord != null)
    {
      // State 4 preloads and then sets the flag. State 2 installs through
      // LiveVideoPluginInstallListener, which sets the flag when done. Other states download only if
      // canDownloadPlugin allows it.
      if (localPluginRecord.state == 4)
      {
        LiveVideoUtil.preloadPlugin("qzone_live_video_plugin_hack.apk");
        LiveVideoUtil.mIsHackPluginInstalled = true;
      }
      else if (localPluginRecord.state == 2)
      {
        try
        {
          LiveVideoUtil.installPlugin(paramIQZonePluginManager, localPluginRecord);
        }
        catch (RemoteException localRemoteException1)
        {
          QZLog.e("LiveVideoUtil", "", localRemoteException1);
        }
      }
      else if (QZonePluginManager.canDownloadPlugin())
      {
        try
        {
          LiveVideoABTest.setupLiveVideoPlugin(paramIQZonePluginManager);
        }
        catch (RemoteException localRemoteException2)
        {
          QZLog.e("LiveVideoUtil", "", localRemoteException2);
        }
      }
    }
    // Unlike the hack plugin, state 4 here only sets the flag. preloadPlugin would return early
    // for this file name anyway.
    localPluginRecord = paramIQZonePluginManager.queryPlugin("qzone_vertical_video_plugin.apk");
    if (localPluginRecord != null)
    {
      if (localPluginRecord.state == 4)
      {
        LiveVideoUtil.mIsVerticalVideoPluginInstalled = true;
      }
      else if (localPluginRecord.state == 2)
      {
        try
        {
          LiveVideoUtil.installPlugin(paramIQZonePluginManager, localPluginRecord);
        }
        catch (RemoteException localRemoteException3)
        {
          QZLog.e("LiveVideoUtil", "", localRemoteException3);
        }
      }
      else if (QZonePluginManager.canDownloadPlugin())
      {
        try
        {
          LiveVideoABTest.installVerticalVideoPlugin(paramIQZonePluginManager);
        }
        catch (RemoteException localRemoteException4)
        {
          QZLog.e("LiveVideoUtil", "", localRemoteException4);
        }
      }
    }
  }
}
