/*
 * Adapts IDbManager calls onto one DbCacheManager, chosen by Class, long and String through
 * DbCacheService in the static create factory. The constructor is private, so create is the only
 * way to get an instance, and it assigns cacheManager before returning it. Each method forwards to
 * a single manager call, except execBatch, which loops, and insertAll, which computes its own
 * return value.
 */
package com.syteria.proxy.feedcomponent.adapter;

import com.syteria.adapter.feedcomponent.IDbManager;
import com.syteria.component.cache.database.DbCacheData;
import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.component.cache.database.DbCacheService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;

import java.util.Collection;
import java.util.List;

import mqq.app.MobileQQ;

public class DbManagerImpl
  implements IDbManager
{
  private DbCacheManager cacheManager;
  
  /**
   * Two calls with equal arguments each build a new DbManagerImpl; whether they share the
   * underlying manager depends on what DbCacheService returns.
   */
  public static IDbManager create(Class paramClass, long paramLong, String paramString)
  {
    DbManagerImpl localDbManagerImpl = new DbManagerImpl();
    localDbManagerImpl.cacheManager = DbCacheService.getInstance().getCacheManager(paramClass, paramLong, paramString);
    return localDbManagerImpl;
  }
  
  private DbManagerImpl()
  {
    // Dalvik verification workaround
    if (NotDoVerifyClasses.DO_VERIFY) {
      MobileQQ.class.getName();
    }
  }
  
  /**
   * delete and remove both call deleteBySelection with the same string; delete returns the
   * manager's count while remove discards it.
   */
  @Override
  public int delete(String paramString)
  {
    return this.cacheManager.deleteBySelection(paramString);
  }
  
  @Override
  public int deleteWithArgs(String paramString, String[] paramArrayOfString)
  {
    return this.cacheManager.deleteRows(paramString, paramArrayOfString);
  }
  
  /**
   * insert and updateAll pass mode 1. save, saveAll and insertAll pass mode 2. Keep
   * that pairing when adding save paths.
   */
  @Override
  public void insert(Object paramObject)
  {
    this.cacheManager.replaceAllWrapper((IDBCacheDataWrapper)paramObject, 1);
  }
  
  @Override
  public void updateAll(Collection paramCollection)
  {
    this.cacheManager.replaceWrapperCollection(paramCollection, 1);
  }
  
  @Override
  public void save(Object paramObject)
  {
    // Unlike insert, this casts to DbCacheData.
    this.cacheManager.replaceWrapper((DbCacheData)paramObject, 2);
  }
  
  /**
   * The rows matching the where clause paramString are replaced by paramObject.
   */
  @Override
  public int update(Object paramObject, String paramString)
  {
    return this.cacheManager.replaceWhere((IDBCacheDataWrapper)paramObject, paramString);
  }
  
  public int deleteWrapper(Object paramObject, String paramString)
  {
    return this.cacheManager.deleteWrapper((IDBCacheDataWrapper)paramObject, paramString);
  }
  
  public int deleteCollection(Collection paramCollection)
  {
    return this.cacheManager.deleteAll(paramCollection);
  }
  
  /**
   * The returned count is the collection's size, not a figure from the manager: three items give
   * 3, and a null collection gives 0 after null has still been passed to replaceWrapperCollection.
   */
  @Override
  public int insertAll(Collection paramCollection)
  {
    this.cacheManager.replaceWrapperCollection(paramCollection, 2);
    return paramCollection == null ? 0 : paramCollection.size();
  }
  
  @Override
  public int count()
  {
    return this.cacheManager.countRows();
  }
  
  @Override
  public void saveAll(Collection paramCollection)
  {
    this.cacheManager.replaceWrapperCollection(paramCollection, 2);
  }
  
  @Override
  public void clear()
  {
    this.cacheManager.clearAll();
  }
  
  @Override
  public void remove(String paramString)
  {
    this.cacheManager.deleteBySelection(paramString);
  }
  
  @Override
  public void execSql(String paramString)
  {
    this.cacheManager.execSql(paramString);
  }
  
  /**
   * Runs the statements one at a time in array order with no transaction opened here; an exception
   * from one statement stops the loop and the later ones are not run, and a null array throws
   * NullPointerException.
   */
  @Override
  public void execBatch(String[] paramArrayOfString)
  {
    for (String sql : paramArrayOfString) {
      this.cacheManager.execSql(sql);
    }
  }
  
  @Override
  public void close()
  {
    this.cacheManager.close();
  }
  
  @Override
  public boolean isClosed()
  {
    return this.cacheManager.isClosed();
  }
  
  @Override
  public Object queryFirst(String paramString, String[] paramArrayOfString)
  {
    return this.cacheManager.findFirstWrapper(paramString, paramArrayOfString);
  }
  
  /**
   * setSelection, setSelectionArgs and setOrderBy keep nothing in this class; the values go to the
   * manager used by every method of this instance.
   */
  @Override
  public void setSelection(String paramString)
  {
    this.cacheManager.setSelection(paramString);
  }
  
  @Override
  public void setSelectionArgs(String[] paramArrayOfString)
  {
    this.cacheManager.setSelectionArgs(paramArrayOfString);
  }
  
  /**
   * Does no setup of its own: it forwards its int and string to trimToCount on the manager.
   */
  @Override
  public void init(int paramInt, String paramString)
  {
    this.cacheManager.trimToCount(paramInt, paramString);
  }
  
  @Override
  public void setOnCloseListener(IDBManagerWrapper.OnCloseListener paramOnCloseListener)
  {
    this.cacheManager.addOnCloseListener(paramOnCloseListener);
  }
  
  public void setOrderBy(String paramString)
  {
    this.cacheManager.setOrderBy(paramString);
  }
  
  /**
   * Passes null selection args and 0 for both trailing ints; queryRange supplies those ints and
   * queryWithArgs also the args, all through queryWrappers.
   */
  @Override
  public List query(String paramString1, String paramString2)
  {
    return this.cacheManager.queryWrappers(paramString1, null, paramString2, 0, 0);
  }
  
  @Override
  public List queryRange(String paramString1, String paramString2, int paramInt1, int paramInt2)
  {
    return this.cacheManager.queryWrappers(paramString1, null, paramString2, paramInt1, paramInt2);
  }
  
  @Override
  public List queryWithArgs(String paramString1, String[] paramArrayOfString, String paramString2, int paramInt1, int paramInt2)
  {
    return this.cacheManager.queryWrappers(paramString1, paramArrayOfString, paramString2, paramInt1, paramInt2);
  }
}
