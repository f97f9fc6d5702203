/*
 * Maps rows of the card cache table to CardCacheData objects for the database cache wrapper.
 * structure() declares five columns, and parseCursor reads those same column names back, so a
 * rename in one must be matched in the other. createFromCursor hands each row to parseCursor.
 * upgradeTable is used as a delete with a caller-supplied where string. buildCreateSql and
 * sortOrder return null, and version reports 1.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.syteria.personalize.model.CardCacheData;

import mqq.app.MobileQQ;

public final class CardCacheDbCreator
  implements IDBCacheDataWrapper.RawDbCreator
{
  public CardCacheDbCreator()
  {
    // dalvik hack: reference MobileQQ when the flag is set
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public IDBCacheDataWrapper createFromCursor(Cursor paramCursor)
  {
    return parseCursor(paramCursor);
  }

  @Override
  public String buildCreateSql(String paramString)
  {
    return null;
  }

  /**
   * Deletes rows of table paramString1 that match the where string paramString2 and returns the
   * delete count; with a null database it returns 0.
   */
  @Override
  public int upgradeTable(SQLiteDatabase paramSQLiteDatabase, String paramString1, String paramString2)
  {
    int i = 0;
    if (paramSQLiteDatabase != null)
    {
      // A single "key=value" clause is turned into a bound argument
      if (!TextUtils.isEmpty(paramString2) && paramString2.contains("=") && !paramString2.contains(" and ") && !paramString2.contains(" AND ")
          && !paramString2.contains(" or ") && !paramString2.contains(" OR "))
      {
        // Example: "uin='12345'" splits into "uin" and "'12345'", and the row is deleted with
        // "uin=? " bound to 12345. With "a=b=c" only the first two parts are used.
        String[] arrayOfString = paramString2.split("=");
        if (arrayOfString != null && arrayOfString.length > 1 && !TextUtils.isEmpty(arrayOfString[0]) && !TextUtils.isEmpty(arrayOfString[1]))
        {
          String str1 = arrayOfString[0].trim();
          // Quotes are removed because the value becomes a bound argument, where quotes would be
          // part of the compared text.
          String str2 = arrayOfString[1].trim().replace("'", "");
          if (!TextUtils.isEmpty(str1) && !TextUtils.isEmpty(str2))
            return paramSQLiteDatabase.delete(paramString1, str1 + "=? ", new String[] { str2 });
        }
      }
      // Reached for compound clauses, text without "=", or parts that are empty after trimming;
      // the where string is passed as is, with no arguments.
      i = paramSQLiteDatabase.delete(paramString1, paramString2, null);
    }
    return i;
  }

  @Override
  public IDBCacheDataWrapper.Structure[] structure()
  {
    // Column order here does not matter to parseCursor, which looks each column up by name.
    IDBCacheDataWrapper.Structure[] arrayOfStructure = new IDBCacheDataWrapper.Structure[5];
    arrayOfStructure[0] = new IDBCacheDataWrapper.Structure("uin", "LONG UNIQUE");
    arrayOfStructure[1] = new IDBCacheDataWrapper.Structure("lTimeStamp", "LONG");
    arrayOfStructure[2] = new IDBCacheDataWrapper.Structure("iCardId", "INTEGER");
    arrayOfStructure[3] = new IDBCacheDataWrapper.Structure("iCardType", "INTEGER");
    arrayOfStructure[4] = new IDBCacheDataWrapper.Structure("sMusicUrl", "STRING");
    return arrayOfStructure;
  }

  @Override
  public String sortOrder()
  {
    return null;
  }

  /**
   * Assumes the cursor is already on a row; it does no moveTo call and no null check.
   */
  public CardCacheData parseCursor(Cursor paramCursor)
  {
    CardCacheData localCardCacheData = new CardCacheData();
    localCardCacheData.uin = paramCursor.getLong(paramCursor.getColumnIndex("uin"));
    localCardCacheData.lTimeStamp = paramCursor.getLong(paramCursor.getColumnIndex("lTimeStamp"));
    localCardCacheData.iCardId = paramCursor.getInt(paramCursor.getColumnIndex("iCardId"));
    localCardCacheData.iCardType = paramCursor.getInt(paramCursor.getColumnIndex("iCardType"));
    localCardCacheData.sMusicUrl = paramCursor.getString(paramCursor.getColumnIndex("sMusicUrl"));
    return localCardCacheData;
  }

  @Override
  public int version()
  {
    return 1;
  }
}
