/*
 * Stores the 31 float timing slots of a USCPerformanceInfo as database columns. structure declares
 * one REAL column per slot, named by USCPerformanceInfo.getColumnName, and toPerformanceInfo reads
 * each slot back through the same names. createFromCursor delegates to toPerformanceInfo.
 */
package unnamed;

import android.database.Cursor;

import com.syteria.component.cache.database.table.photo.USCPerformanceInfo;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

public final class PerformanceInfoTable
  implements IDBCacheDataWrapper.DbCreator
{
  @Override
  public IDBCacheDataWrapper createFromCursor(Cursor c)
  {
    return toPerformanceInfo(c);
  }

  @Override
  public String sortOrder()
  {
    return null;
  }

  @Override
  public IDBCacheDataWrapper.Structure[] structure()
  {
    IDBCacheDataWrapper.Structure[] columns = new IDBCacheDataWrapper.Structure[31];
    for (int i = 0; i < 31; i++) {
      columns[i] = new IDBCacheDataWrapper.Structure(USCPerformanceInfo.getColumnName(i), "REAL");
    }

    return columns;
  }

  public USCPerformanceInfo toPerformanceInfo(Cursor cursor)
  {
    USCPerformanceInfo performanceInfo = new USCPerformanceInfo();
    for (int i = 0; i < 31; i++) {
      // Slot i is read from the column that structure built for index i, so both loops must use
      // the same count of 31.
      performanceInfo.functionCostTime[i] = cursor.getFloat(cursor.getColumnIndex(USCPerformanceInfo.getColumnName(i)));
    }

    return performanceInfo;
  }

  @Override
  public int version()
  {
    return 3;
  }
}
