/*
 * Runs the plugin debug flow inside one fragment container. It starts with a
 * LocationDebugFragment, swaps in a PluginDownloadFragment when a plugin is chosen, and acts on
 * the download result reported back through the PluginDownloadCallback methods.
 */
package com.syteria.debug;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseActivityForFragment;

import cooperation.qzone.debug.ReplaceQZonePluginActivity;

import unnamed.LocationDebugFragment;
import unnamed.PluginDownloadCallback;
import unnamed.PluginDownloadFragment;

public class QZonePluginListActivity extends BaseActivityForFragment
  implements PluginDownloadCallback
{
  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(2130904141);
    // The fragment is added only on a fresh start. After recreation, the fragment manager restores
    // the existing one, and adding another would stack a duplicate in the container.
    if (paramBundle == null)
    {
      LocationDebugFragment localLocationDebugFragment = new LocationDebugFragment();
      getFragmentManager().beginTransaction().add(2131432751, localLocationDebugFragment).commit();
    }
  }

  @Override
  public void onDownloadResult(boolean paramBoolean, String paramString)
  {
    // A failed download leaves the screen as it is. On success it opens the replace screen
    // with the path, then finishes and ends the process.
    if (!paramBoolean) {
      return;
    }
    ReplaceQZonePluginActivity.open(getActivity(), paramString);
    finish();
    LoginData.getInstance().getAppInterface().exitProcess();
    android.os.Process.killProcess(android.os.Process.myPid());
  }

  @Override
  public void onPluginSelected(QzoneReplacePluginService$QZonePluginInfo paramQZonePluginInfo)
  {
    PluginDownloadFragment localPluginDownloadFragment = new PluginDownloadFragment();
    Bundle localBundle = new Bundle();
    // The plugin info travels as a parcelable argument under qZonePluginInfo. This activity is set
    // as the callback, so the result comes back to onDownloadResult. replace removes whatever
    // fragment is currently in the container.
    localBundle.putParcelable("qZonePluginInfo", paramQZonePluginInfo);
    localPluginDownloadFragment.setArguments(localBundle);
    localPluginDownloadFragment.setCallback(this);
    getFragmentManager().beginTransaction().replace(2131432751, localPluginDownloadFragment).commit();
  }

  public static void start(Context paramContext)
  {
    // Static entry point that starts this screen with an explicit intent and no extras.
    paramContext.startActivity(new Intent(paramContext, QZonePluginListActivity.class));
  }
}
