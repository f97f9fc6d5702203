/*
 * Keeps two database caches per table suffix, one holding feed items and one holding a single
 * cover record. Both caches are opened lazily through ensureCache, which reopens a cache when the
 * logged-in uin changes or the database is closed. The load methods read every stored wrapper and
 * post the result to a caller's Handler. The save methods wipe a table before writing, so each
 * save replaces what was stored before.
 */
package com.syteria.event.ui.service;

import android.os.Handler;
import android.os.Message;

import com.syteria.common.account.LoginData;
import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.component.cache.database.DbCacheService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.model.EventTagFeedCoverData;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

import unnamed.DbCacheEntryV2;

public class QZoneEventTagFeedCacheService
{
  /**
   * Each entry holds its cache manager together with the uin it was opened for, which ensureCache
   * compares against the current login.
   */
  private final DbCacheEntryV2 coverEntry;
  private final DbCacheEntryV2 feedEntry;

  // Reopens the cache when the logged-in account changed or the database was closed
  private void ensureCache(DbCacheEntryV2 entry)
  {
    if (entry != null)
    {
      long uin = LoginData.getInstance().getUin();
      // The cache is reopened in three cases: the session uin differs from the logged-in uin, no
      // manager exists yet, or the manager was closed.
      if ((uin != entry.sessionId) || (entry.cacheManager == null) || (entry.cacheManager.isClosed()))
      {
        entry.sessionId = uin;
        entry.cacheManager = DbCacheService.getInstance().getCacheManager(entry.dataClass, entry.sessionId, entry.dbName);
        // The close listener is registered on each new manager, because a fresh manager has none.
        entry.cacheManager.addOnCloseListener(entry.closeListener);
      }
    }
  }

  public QZoneEventTagFeedCacheService(String tableSuffix)
  {
    // Class reference kept for the pre-verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    // The suffix keeps table names distinct per caller, for example "abc" gives
    // "EventTagFeedCacheTable_abc".
    this.feedEntry = new DbCacheEntryV2("EventTagFeedCacheTable_" + tableSuffix, BusinessFeedData.class);
    this.coverEntry = new DbCacheEntryV2("EventTagFeedCoverCacheTable_" + tableSuffix, EventTagFeedCoverData.class);
  }

  public DbCacheManager getCoverCache()
  {
    ensureCache(this.coverEntry);
    return this.coverEntry.cacheManager;
  }

  public DbCacheManager getFeedCache()
  {
    ensureCache(this.feedEntry);
    return this.feedEntry.cacheManager;
  }

  public void loadCover(Handler handler)
  {
    ArrayList list = getCoverCache().getAllWrappers();
    // Stays null when the cache returns null or an empty list, and the message is still sent with
    // a null obj.
    Object cover = null;
    if (list != null)
    {
      int size = list.size();
      if (size > 0)
        cover = (EventTagFeedCoverData)list.get(0);
    }
    if (handler != null)
    {
      Message message = handler.obtainMessage(1000184);
      message.obj = cover;
      handler.sendMessage(message);
    }
  }

  public void loadFeeds(Handler handler)
  {
    // The list goes to the handler as returned, even if it is null or empty.
    ArrayList list = getFeedCache().getAllWrappers();
    if (handler != null)
    {
      Message message = handler.obtainMessage(1000183);
      message.obj = list;
      handler.sendMessage(message);
    }
  }

  public void saveCover(EventTagFeedCoverData cover)
  {
    if (cover != null)
    {
      // Clearing before the write leaves at most this one cover in the table, which loadCover then
      // reads back as element 0.
      getCoverCache().clearAll();
      getCoverCache().replaceWrapper(cover, 1);
    }
  }

  public void saveFeeds(List feeds)
  {
    // A null or empty list returns early and leaves the previously cached feeds in place.
    if ((feeds != null) && (feeds.size() > 0))
    {
      getFeedCache().clearAll();
      for (int i = 0; i < feeds.size(); i++)
        getFeedCache().replaceWrapper((IDBCacheDataWrapper)feeds.get(i), 1);
    }
  }
}
