/*
 * Stores FriendGroup records in a database cache table and reads them back. structure defines a
 * unique integer groupId column and a data BLOB that holds the Parcel-marshalled group.
 * createFromCursor unmarshalls that blob into a new FriendGroup. No sort order is given, and the
 * schema version is 0.
 */
package unnamed;

import android.database.Cursor;
import android.os.Parcel;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import unnamed.FriendGroup;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public final class FriendGroupDbCreator
  implements IDBCacheDataWrapper.DbCreator
{
  public FriendGroupDbCreator()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public IDBCacheDataWrapper createFromCursor(Cursor paramCursor)
  {
    return parseFriendGroup(paramCursor);
  }

  public FriendGroup parseFriendGroup(Cursor paramCursor)
  {
    byte[] arrayOfByte = paramCursor.getBlob(paramCursor.getColumnIndex("data"));
    // A null blob gives null, so callers have to handle rows without data.
    if (arrayOfByte == null)
      return null;
    FriendGroup localFriendGroup = new FriendGroup();
    // If unmarshalling or readFromParcel throws, the error is logged and the group is returned
    // with whatever fields were set before the failure.
    try
    {
      Parcel localParcel = Parcel.obtain();
      localParcel.unmarshall(arrayOfByte, 0, arrayOfByte.length);
      localParcel.setDataPosition(0);
      localFriendGroup.readFromParcel(localParcel);
      localParcel.recycle();
      return localFriendGroup;
    }
    catch (Exception localException)
    {
      QZLog.printException(localException);
    }
    return localFriendGroup;
  }

  @Override
  public IDBCacheDataWrapper.Structure[] structure()
  {
    IDBCacheDataWrapper.Structure[] arrayOfStructure = new IDBCacheDataWrapper.Structure[2];
    arrayOfStructure[0] = new IDBCacheDataWrapper.Structure("groupId", "INTEGER UNIQUE");
    arrayOfStructure[1] = new IDBCacheDataWrapper.Structure("data", "BLOB");
    return arrayOfStructure;
  }

  @Override
  public String sortOrder()
  {
    return null;
  }

  @Override
  public int version()
  {
    return 0;
  }
}
