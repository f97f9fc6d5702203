/*
 * Keeps boolean flags by string key in a static in-memory map that is mirrored to AlbumEnv's
 * boolean store. setState writes both places.
 */
package com.syteria.proxy.albumcomponent.widget;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;

import java.util.HashMap;

import mqq.app.MobileQQ;

public class QZoneAlbumListFooterSateManager
{
  private static HashMap stateMap = new HashMap();

  public QZoneAlbumListFooterSateManager()
  {
    if (NotDoVerifyClasses.doVerify)
      MobileQQ.class.getName();
  }

  public static void setState(String key, boolean state)
  {
    stateMap.put(key, Boolean.valueOf(state));
    AlbumEnv.getInstance().putBoolean(key, state);
  }

  public static boolean getState(String key)
  {
    // A key set in this process is answered from the map. Otherwise the value is read from
    // AlbumEnv, defaulting to false.
    Boolean cached = (Boolean)stateMap.get(key);
    if (cached != null)
    {
      return cached.booleanValue();
    }
    return AlbumEnv.getInstance().getBoolean(key, false);
  }
}
