/*
 * Storage contract that FeedEnv.createDbManager returns; its implementation comes entirely from
 * the host. The int-returning update, delete and insertAll calls report a count, while query,
 * queryRange and queryWithArgs return a List and queryFirst returns a single Object. setSelection
 * and setSelectionArgs hold a selection apart from the per-call arguments. init takes an int and a
 * String, and close, isClosed and setOnCloseListener, which uses IDBManagerWrapper's nested
 * listener type, cover the end of its life.
 */
package com.syteria.adapter.feedcomponent;

import com.syteria.lib.wrapper.db.IDBManagerWrapper;
import com.syteria.lib.wrapper.db.IDBManagerWrapper.OnCloseListener;

import java.util.Collection;
import java.util.List;

public abstract interface IDbManager
{
  public abstract int count();

  public abstract int update(Object paramObject, String paramString);

  public abstract int delete(String paramString);

  public abstract int deleteWithArgs(String paramString, String[] paramArrayOfString);

  public abstract int insertAll(Collection paramCollection);

  public abstract Object queryFirst(String paramString, String[] paramArrayOfString);

  public abstract List query(String paramString1, String paramString2);

  public abstract List queryRange(String paramString1, String paramString2, int paramInt1, int paramInt2);

  public abstract List queryWithArgs(String paramString1, String[] paramArrayOfString, String paramString2, int paramInt1, int paramInt2);

  public abstract void close();

  public abstract void init(int paramInt, String paramString);

  public abstract void setOnCloseListener(IDBManagerWrapper.OnCloseListener paramOnCloseListener);

  public abstract void insert(Object paramObject);

  public abstract void execSql(String paramString);

  public abstract void saveAll(Collection paramCollection);

  public abstract void execBatch(String[] paramArrayOfString);

  public abstract boolean isClosed();

  public abstract void clear();

  public abstract void save(Object paramObject);

  public abstract void remove(String paramString);

  public abstract void updateAll(Collection paramCollection);

  public abstract void setSelection(String paramString);

  public abstract void setSelectionArgs(String[] paramArrayOfString);
}
