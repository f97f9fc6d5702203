/*
 * Tells the database cache layer how to store and rebuild EventTag rows: one BLOB column,
 * event_tag_data, holding a marshalled Parcel, with schema version 1 and no sort order.
 * createFromCursor delegates to parse. parse unmarshals the blob into a Parcel from the pool,
 * rewinds it and reads the object back through ParcelableWrapper.
 */
package unnamed;

import android.database.Cursor;
import android.os.Parcel;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.EventTag;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.tencent.component.app.common.ParcelableWrapper;

import mqq.app.MobileQQ;

public final class EventTagDbCreator
  implements IDBCacheDataWrapper.DbCreator
{
  public EventTagDbCreator()
  {
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public IDBCacheDataWrapper createFromCursor(Cursor cursor)
  {
    return parse(cursor);
  }

  // Unmarshals the stored blob; an Error while reading yields null
  public EventTag parse(Cursor cursor)
  {
    byte[] blob = cursor.getBlob(cursor.getColumnIndex("event_tag_data"));
    Parcel parcel = null;
    try
    {
      parcel = Parcel.obtain();
      // The position must be reset to 0 because unmarshall leaves it at the end of the data;
      // reading from there would find nothing.
      parcel.unmarshall(blob, 0, blob.length);
      parcel.setDataPosition(0);
      return (EventTag)ParcelableWrapper.readFromParcel(parcel);
    }
    catch (OutOfMemoryError e)
    {
      return null;
    }
    catch (Error e)
    {
      return null;
    }
    finally
    {
      // The parcel goes back to the pool on every path, including the null returns after an Error.
      if (parcel != null)
        parcel.recycle();
    }
  }

  @Override
  public IDBCacheDataWrapper.Structure[] structure()
  {
    IDBCacheDataWrapper.Structure[] structures = new IDBCacheDataWrapper.Structure[1];
    structures[0] = new IDBCacheDataWrapper.Structure("event_tag_data", "BLOB");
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
    return 1;
  }
}
