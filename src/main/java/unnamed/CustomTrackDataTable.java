/*
 * Describes a cache table with a unique uin column and one blob column, and rebuilds a
 * QzoneCustomTrackData from each row. It does this by unmarshalling the blob into a Parcel and
 * reading it with ParcelableWrapper. createFromCursor only delegates to parseTrackData, the schema
 * version is 1 and no sort order is set.
 */
package unnamed;

import android.database.Cursor;
import android.os.Parcel;

import com.syteria.homepage.business.model.QzoneCustomTrackData;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.tencent.component.app.common.ParcelableWrapper;

public final class CustomTrackDataTable
  implements DBTableSchema
{
  public IDBCacheDataWrapper createFromCursor(Cursor cursor)
  {
    return parseTrackData(cursor);
  }

  public IDBCacheDataWrapper.Structure[] structure()
  {
    return new IDBCacheDataWrapper.Structure[] { new IDBCacheDataWrapper.Structure("uin", "INTEGER UNIQUE"), new IDBCacheDataWrapper.Structure("custom_track_data", "BLOB") };
  }

  public QzoneCustomTrackData parseTrackData(Cursor cursor)
  {
    int columnIndex = cursor.getColumnIndex("custom_track_data");
    byte[] blob = cursor.getBlob(columnIndex);
    Parcel parcel = Parcel.obtain();
    try
    {
      parcel.unmarshall(blob, 0, blob.length);
      // unmarshall leaves the read position at the end of the data, so it must be rewound before
      // reading.
      parcel.setDataPosition(0);
      return (QzoneCustomTrackData)ParcelableWrapper.createDataFromParcel(parcel);
    }
    catch (OutOfMemoryError e)
    {
      // Out-of-memory and any other exception both end in null, and the finally block recycles the
      // parcel on every path.
      LogUtil.d("QzoneCustomTrackData", "QzoneCustomTrackData createFromCursor Error");
      return null;
    }
    catch (Exception e)
    {
    }
    finally
    {
      if (parcel != null)
        parcel.recycle();
    }
    // Reached only after the swallowed Exception.
    return null;
  }

  public int version()
  {
    return 1;
  }

  public String sortOrder()
  {
    return null;
  }
}
