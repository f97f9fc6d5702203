/*
 * Keeps a database-backed cache of weather entries, reopened per logged-in account, that callers
 * reach through a lazily created singleton. Every public and private operation first goes through
 * getDbManager, which rebinds the shared holder to the current account's cache before use. Weather
 * from a photo shoot is stored only when no stored entry has the same GPS type and shoot time
 * within the configured distance. One entry whose widget flag is 0 is kept apart, replaced on
 * save, and the cache is trimmed when it grows too large.
 */
package com.syteria.lbsv2.business.cache;

import com.syteria.common.account.LoginData;
import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.component.cache.database.DbCacheService;
import com.syteria.config.QzoneLbsConfig;
import com.syteria.cover.business.model.WidgetCacheWeatherData;
import com.syteria.cover.business.model.WidgetWeatherData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lbsv2.util.LbsUtils;
import com.syteria.util.QZLog;

import cooperation.qzone.model.LocalImageShootInfo;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.DbCacheHandleAlt;

public class QZoneWeatherCacheManager
{
  private static final Object lock = new Object();
  private static QZoneWeatherCacheManager instance;
  /**
   * Shared holder whose account id and cache manager are rewritten by ensureDbManager whenever the
   * account changes or the manager closes.
   */
  private final DbCacheHandleAlt dbCacheHolder;

  private QZoneWeatherCacheManager()
  {
    // Touches a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASS)
      MobileQQ.class.getName();
    this.dbCacheHolder = new DbCacheHandleAlt("QZoneWeatherCacheV2", WidgetCacheWeatherData.class);
    // Calling getCacheSize here already opens the current account's cache during construction.
    QZLog.log("QZLog", 1, "加载Weather缓存，现有总缓存数:" + getCacheSize());
  }

  /**
   * Double-checked locking on lock, so only the first concurrent callers contend for the monitor.
   */
  public static QZoneWeatherCacheManager getInstance()
  {
    if (instance == null)
      synchronized (lock)
      {
        if (instance == null)
          instance = new QZoneWeatherCacheManager();
      }
    return instance;
  }

  /**
   * Returns the first stored entry whose widget flag column equals "0", or null when none exists
   * or no manager is available.
   */
  public WidgetCacheWeatherData getCachedWidgetData()
  {
    DbCacheManager dbManager = getDbManager();
    if (dbManager != null)
      return (WidgetCacheWeatherData)dbManager.findFirstWrapper(WidgetCacheWeatherData.WIDGET_FLAG + "=?", new String[] { "0" });
    return null;
  }

  public void saveWidgetData(WidgetCacheWeatherData paramWidgetCacheWeatherData)
  {
    DbCacheManager localDbCacheManager;
    String str;
    if (paramWidgetCacheWeatherData != null)
    {
      localDbCacheManager = getDbManager();
      if (localDbCacheManager != null)
      {
        str = WidgetCacheWeatherData.WIDGET_FLAG + "=?";
        // Looks up the flag-0 entry, not the argument's own flag, to decide whether a delete must
        // come before the replace.
        if (localDbCacheManager.findFirstWrapper(str, new String[] { "0" }) == null)
          localDbCacheManager.replaceWrapper(paramWidgetCacheWeatherData, 1);
        else
        {
          localDbCacheManager.deleteWrapper(paramWidgetCacheWeatherData, str);
          localDbCacheManager.replaceWrapper(paramWidgetCacheWeatherData, 1);
        }
      }
    }
  }

  /**
   * Drops the entry when an equivalent one is already stored, so repeated shots at one place and
   * time add one row.
   */
  private void saveIfNotNearby(WidgetCacheWeatherData paramWidgetCacheWeatherData)
  {
    DbCacheManager localDbCacheManager;
    if ((paramWidgetCacheWeatherData != null) && (!hasNearbyWidgetData(paramWidgetCacheWeatherData)))
    {
      localDbCacheManager = getDbManager();
      if (localDbCacheManager != null)
        localDbCacheManager.replaceWrapper(paramWidgetCacheWeatherData, 1);
    }
  }

  /**
   * Both arguments must be non-null; the stored entry takes its shoot time and GPS type from the
   * shoot info.
   */
  public void cacheWeatherData(WidgetWeatherData paramWidgetWeatherData, LocalImageShootInfo paramLocalImageShootInfo)
  {
    if ((paramWidgetWeatherData != null) && (paramLocalImageShootInfo != null))
    {
      WidgetCacheWeatherData localWidgetCacheWeatherData = WidgetCacheWeatherData.createFromBusinessData(paramWidgetWeatherData, paramLocalImageShootInfo.shootTime, paramLocalImageShootInfo.gpsType);
      saveIfNotNearby(localWidgetCacheWeatherData);
    }
  }

  /**
   * Scans every stored entry linearly, so cost grows with cache size until trimCache shrinks it.
   */
  private boolean hasNearbyWidgetData(WidgetCacheWeatherData paramWidgetCacheWeatherData)
  {
    DbCacheManager localDbCacheManager = getDbManager();
    if (localDbCacheManager != null)
    {
      ArrayList localArrayList = localDbCacheManager.getAllWrappers();
      if (localArrayList != null)
      {
        int i = localArrayList.size();
        for (int j = 0; j < i; j++)
          if (isSameLocation(paramWidgetCacheWeatherData, (WidgetCacheWeatherData)localArrayList.get(j)))
            return true;
      }
    }
    return false;
  }

  private boolean isSameLocation(WidgetCacheWeatherData paramWidgetCacheWeatherData1, WidgetCacheWeatherData paramWidgetCacheWeatherData2)
  {
    boolean bool = false;
    double d;
    if ((paramWidgetCacheWeatherData1 != null) && (paramWidgetCacheWeatherData2 != null))
    {
      // Coordinates are scaled by one million before the distance call, e.g. latitude 22.5 becomes
      // 22500000.
      d = LbsUtils.distanceBetween(paramWidgetCacheWeatherData1.latitude * 1000000.0F, paramWidgetCacheWeatherData1.longtitude * 1000000.0F, paramWidgetCacheWeatherData2.latitude * 1000000.0F, paramWidgetCacheWeatherData2.longtitude * 1000000.0F);
      // All three must hold: equal GPS type, distance within the configured POI cache distance,
      // and an identical shoot time.
      bool = (paramWidgetCacheWeatherData1.gpstype == paramWidgetCacheWeatherData2.gpstype) && (d <= QzoneLbsConfig.getPoiCacheDistance()) && (paramWidgetCacheWeatherData1.shootTime == paramWidgetCacheWeatherData2.shootTime);
    }
    return bool;
  }

  private DbCacheManager getDbManager()
  {
    ensureDbManager(this.dbCacheHolder);
    return this.dbCacheHolder.cacheManager;
  }

  // (Re)opens the cache manager when the account changed or the current one is unusable
  private void ensureDbManager(DbCacheHandleAlt paramDbCacheHandleAlt)
  {
    if (paramDbCacheHandleAlt == null)
      return;
    long l = LoginData.getInstance().getUin();
    // A new manager is fetched when the account id differs from the one last used, or the held
    // manager is null or closed.
    if ((l != paramDbCacheHandleAlt.handleId) || (paramDbCacheHandleAlt.cacheManager == null) || (!paramDbCacheHandleAlt.cacheManager.isOpen()))
    {
      paramDbCacheHandleAlt.handleId = l;
      paramDbCacheHandleAlt.cacheManager = DbCacheService.getInstance().getCacheManager(paramDbCacheHandleAlt.entityClass, l, paramDbCacheHandleAlt.dbName);
      // The holder's close listener is attached to each newly fetched manager.
      paramDbCacheHandleAlt.cacheManager.addOnCloseListener(paramDbCacheHandleAlt.closeListener);
    }
  }

  public void trimCache()
  {
    DbCacheManager localDbCacheManager = getDbManager();
    // Trimming starts only above 500 rows, e.g. 501 rows become 300, while exactly 500 rows are
    // left alone.
    if ((localDbCacheManager != null) && (localDbCacheManager.getCount() > 500))
      localDbCacheManager.trimToCount(300, null);
  }

  /**
   * Returns 0 when no manager is available.
   */
  private int getCacheSize()
  {
    int i = 0;
    DbCacheManager localDbCacheManager = getDbManager();
    if (localDbCacheManager != null)
      i = localDbCacheManager.getCount();
    return i;
  }
}
