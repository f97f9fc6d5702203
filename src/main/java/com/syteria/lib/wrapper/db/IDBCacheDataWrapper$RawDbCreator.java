package com.syteria.lib.wrapper.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * A creator that also supplies its own create SQL and table upgrade step.
 */
public abstract interface IDBCacheDataWrapper$RawDbCreator extends IDBCacheDataWrapper$DbCreator
{
  public abstract int upgradeTable(SQLiteDatabase paramSQLiteDatabase, String paramString1, String paramString2);

  public abstract String buildCreateSql(String paramString);
}
