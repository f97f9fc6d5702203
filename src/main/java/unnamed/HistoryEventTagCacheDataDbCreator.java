/*
 * Maps HistoryEventTagCacheData to a cache table of five plain columns: uin and time as INTEGER,
 * and title, picUrl and id as TEXT. The schema is version 3 with no sort order. parse looks up
 * each column by name and copies it into a new object, with no Parcel involved.
 */
package unnamed;

import android.database.Cursor;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.model.HistoryEventTagCacheData;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import mqq.app.MobileQQ;

public final class HistoryEventTagCacheDataDbCreator
  implements IDBCacheDataWrapper.DbCreator
{
  public HistoryEventTagCacheDataDbCreator()
  {
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public IDBCacheDataWrapper createFromCursor(Cursor cursor)
  {
    return parse(cursor);
  }

  public HistoryEventTagCacheData parse(Cursor cursor)
  {
    // Each row gets a fresh object; any fields beyond the five columns keep their defaults.
    HistoryEventTagCacheData data = new HistoryEventTagCacheData();
    // Every column name read here must match one declared in structure().
    data.uin = cursor.getLong(cursor.getColumnIndex("uin"));
    data.time = cursor.getLong(cursor.getColumnIndex("time"));
    data.title = cursor.getString(cursor.getColumnIndex("title"));
    data.picUrl = cursor.getString(cursor.getColumnIndex("picUrl"));
    data.id = cursor.getString(cursor.getColumnIndex("id"));
    return data;
  }

  @Override
  public IDBCacheDataWrapper.Structure[] structure()
  {
    IDBCacheDataWrapper.Structure[] structures = new IDBCacheDataWrapper.Structure[5];
    structures[0] = new IDBCacheDataWrapper.Structure("uin", "INTEGER");
    structures[1] = new IDBCacheDataWrapper.Structure("time", "INTEGER");
    structures[2] = new IDBCacheDataWrapper.Structure("title", "TEXT");
    structures[3] = new IDBCacheDataWrapper.Structure("picUrl", "TEXT");
    structures[4] = new IDBCacheDataWrapper.Structure("id", "TEXT");
    return structures;
  }

  @Override
  public String sortOrder()
  {
    return null;
  }

  @Override
  public int version()
  {
    return 3;
  }
}
