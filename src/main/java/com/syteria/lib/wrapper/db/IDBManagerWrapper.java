/*
 * Declares a database handle that saves and queries IDBCacheDataWrapper records and reports
 * whether it is open. It also defines an OnCloseListener callback that receives the manager being
 * closed.
 */
package com.syteria.lib.wrapper.db;

public abstract interface IDBManagerWrapper
{
  public abstract boolean save(IDBCacheDataWrapper paramIDBCacheDataWrapper);

  public abstract void close();

  public abstract boolean isOpen();

  public abstract IDBCacheDataWrapper query(String paramString1, String paramString2, String[] paramArrayOfString);

    public interface OnCloseListener
    {
      public abstract void onClose(IDBManagerWrapper paramIDBManagerWrapper);
    }
}
