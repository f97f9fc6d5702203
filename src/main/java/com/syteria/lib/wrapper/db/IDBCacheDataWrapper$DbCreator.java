package com.syteria.lib.wrapper.db;

import android.database.Cursor;

/**
 * Describes a cached table: schema version, columns, sort order, and how to build a row from a
 * Cursor.
 */
public abstract interface IDBCacheDataWrapper$DbCreator
{
  public abstract int version();

  public abstract IDBCacheDataWrapper$Structure[] structure();

  public abstract IDBCacheDataWrapper createFromCursor(Cursor paramCursor);

  public abstract String sortOrder();
}
