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

/**
 * Thin adapter: every call is forwarded to one DbCacheManager.
 */
public class DbManagerImpl
  implements IDbManager
{
  private DbCacheManager cacheManager;
  
  /**
   * This is the only way to build an instance because the constructor is private. cacheManager is
   * assigned here, after construction, and every other method dereferences it.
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
  
  @Override
  public int deleteBySelection(String paramString)
  {
    return this.cacheManager.deleteBySelection(paramString);
  }
  
  @Override
  public int deleteRows(String paramString, String[] paramArrayOfString)
  {
    return this.cacheManager.deleteRows(paramString, paramArrayOfString);
  }
  
  /**
   * replaceAll and replaceAllCollection pass mode 1. save and replaceCollection pass mode 2. Keep
   * that pairing when adding save paths.
   */
  @Override
  public void replaceAll(Object paramObject)
  {
    // The argument is cast without a check, so it must be an IDBCacheDataWrapper.
    this.cacheManager.saveWrapper((IDBCacheDataWrapper)paramObject, 1);
  }
  
  @Override
  public void replaceAllCollection(Collection paramCollection)
  {
    this.cacheManager.saveAll(paramCollection, 1);
  }
  
  @Override
  public void save(Object paramObject)
  {
    // Unlike replaceAll, this casts to DbCacheData.
    this.cacheManager.saveData((DbCacheData)paramObject, 2);
  }
  
  @Override
  public int deleteWrapper(Object paramObject, String paramString)
  {
    return this.cacheManager.delete((IDBCacheDataWrapper)paramObject, paramString);
  }
  
  @Override
  public int deleteCollection(Collection paramCollection)
  {
    return this.cacheManager.deleteAll(paramCollection);
  }
  
  @Override
  public int count()
  {
    return this.cacheManager.getCount();
  }
  
  @Override
  public void replaceCollection(Collection paramCollection)
  {
    this.cacheManager.saveAll(paramCollection, 2);
  }
  
  @Override
  public void clearAll()
  {
    this.cacheManager.clearAll();
  }
  
  @Override
  public void close()
  {
    this.cacheManager.close();
  }
  
  @Override
  public boolean isOpen()
  {
    return this.cacheManager.isOpen();
  }
  
  @Override
  public Object findFirstWrapper(String paramString, String[] paramArrayOfString)
  {
    return this.cacheManager.queryFirst(paramString, paramArrayOfString);
  }
  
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
  
  @Override
  public void trimToCount(int paramInt, String paramString)
  {
    this.cacheManager.trimToCount(paramInt, paramString);
  }
  
  @Override
  public void addOnCloseListener(IDBManagerWrapper.OnCloseListener paramOnCloseListener)
  {
    this.cacheManager.addOnCloseListener(paramOnCloseListener);
  }
  
  @Override
  public void setOrderBy(String paramString)
  {
    this.cacheManager.setOrderBy(paramString);
  }
  
  /**
   * The short form passes no selection args and 0, 0 for the two trailing ints.
   */
  @Override
  public List queryWrappers(String paramString1, String paramString2)
  {
    return this.cacheManager.query(paramString1, null, paramString2, 0, 0);
  }
  
  @Override
  public List queryWrappers(String paramString1, String paramString2, int paramInt1, int paramInt2)
  {
    return this.cacheManager.query(paramString1, null, paramString2, paramInt1, paramInt2);
  }
  
  @Override
  public List queryWrappers(String paramString1, String[] paramArrayOfString, String paramString2, int paramInt1, int paramInt2)
  {
    return this.cacheManager.query(paramString1, paramArrayOfString, paramString2, paramInt1, paramInt2);
  }
}
