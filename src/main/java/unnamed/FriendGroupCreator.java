/*
 * Schema and row reader for the friend group table. It declares the groupId and data columns,
 * reports version 0 and no sort order, and rebuilds each FriendGroup by unmarshalling the data
 * blob into a Parcel.
 */
package unnamed;

import android.database.Cursor;
import android.os.Parcel;

import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import cooperation.qzone.util.QZLog;

final class FriendGroupCreator
  implements DBTableSchema
{
  public String sortOrder()
  {
    return null;
  }

  public int version()
  {
    return 0;
  }

  public IDBCacheDataWrapper.Structure[] structure()
  {
    return new IDBCacheDataWrapper.Structure[] { new IDBCacheDataWrapper.Structure("groupId", "INTEGER UNIQUE"), new IDBCacheDataWrapper.Structure("data", "BLOB") };
  }

  public IDBCacheDataWrapper createFromCursor(Cursor paramCursor)
  {
    return readFriendGroup(paramCursor);
  }

  public FriendGroup readFriendGroup(Cursor paramCursor)
  {
    byte[] arrayOfByte = paramCursor.getBlob(paramCursor.getColumnIndex("data"));
    // A row with no blob yields null rather than an empty group.
    if (arrayOfByte == null)
      return null;
    FriendGroup localFriendGroup = new FriendGroup();
    try
    {
      Parcel localParcel = Parcel.obtain();
      localParcel.unmarshall(arrayOfByte, 0, arrayOfByte.length);
      // Reading has to start at position 0 of the unmarshalled bytes.
      localParcel.setDataPosition(0);
      localFriendGroup.readFromParcel(localParcel);
      localParcel.recycle();
    }
    catch (Exception localException)
    {
      // On a parse failure the group is still returned, holding whatever fields were read before
      // the error and defaults for the rest.
      QZLog.w(localException);
    }
    return localFriendGroup;
  }
}
