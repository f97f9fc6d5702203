/*
 * Declares the contract for records cached in a SQLite database. Each record writes itself into
 * ContentValues, and a DbCreator describes the table's columns, version and sort order and
 * rebuilds records from a Cursor. RawDbCreator adds hooks for the caller's own create statement
 * and for table upgrades.
 */
package com.syteria.lib.wrapper.db;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import mqq.app.MobileQQ;

import android.database.sqlite.SQLiteDatabase;

import android.database.Cursor;

import android.content.ContentValues;

public abstract interface IDBCacheDataWrapper
{
    public abstract void writeTo(ContentValues paramContentValues);

    public interface DbCreator
    {
      public abstract int version();

      public abstract IDBCacheDataWrapper.Structure[] structure();

      /**
       * Builds one record from the row the cursor is currently on.
       */
      public abstract IDBCacheDataWrapper createFromCursor(Cursor paramCursor);

      public abstract String sortOrder();
    }

    public interface PrePareDbCreator extends IDBCacheDataWrapper.DbCreator
    {
    }

    public interface RawDbCreator extends IDBCacheDataWrapper.DbCreator
    {
      public abstract int upgradeTable(SQLiteDatabase paramSQLiteDatabase, String paramString1, String paramString2);

      public abstract String buildCreateSql(String paramString);
    }

    public static final class SaveStrategy
    {
      public SaveStrategy()
      {
        if (NotDoVerifyClasses.doVerify) {
          MobileQQ.class.getName();
        }
      }
    }

    /**
     * Describes one column as a pair of name and type strings; DbCreator.structure() returns an
     * array of these.
     */
    public static class Structure
    {
      public String name;
      public String type;

      public Structure(String paramString1, String paramString2)
      {
        if (NotDoVerifyClasses.doVerify) {
          MobileQQ.class.getName();
        }
        this.name = paramString1;
        this.type = paramString2;
      }
    }
}
