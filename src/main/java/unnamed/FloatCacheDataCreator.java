/*
 * Rebuilds FloatCacheData objects from a Parcel for Android's Parcelable machinery.
 * createFromParcel hands off to parseFloatCacheData, which reads the fields one by one in a fixed
 * sequence, and newArray hands off to createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.floatobject.business.model.FloatCacheData;

import mqq.app.MobileQQ;

public final class FloatCacheDataCreator
  implements Parcelable.Creator
{
  public FloatCacheDataCreator()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public Object createFromParcel(Parcel paramParcel)
  {
    return parseFloatCacheData(paramParcel);
  }

  @Override
  public Object[] newArray(int paramInt)
  {
    return createArray(paramInt);
  }

  public FloatCacheData parseFloatCacheData(Parcel paramParcel)
  {
    FloatCacheData localFloatCacheData = new FloatCacheData();
    // A null parcel gives a FloatCacheData with default field values instead of an exception.
    if (paramParcel != null)
    {
      // Parcel values carry no names, so this read order has to match the writer's order exactly;
      // adding, dropping or swapping one read shifts every later field onto the wrong data.
      localFloatCacheData.uin = paramParcel.readLong();
      localFloatCacheData.strId = paramParcel.readString();
      localFloatCacheData.fSpeed = paramParcel.readFloat();
      localFloatCacheData.iMaxAngle = paramParcel.readInt();
      localFloatCacheData.iCount = paramParcel.readInt();
      localFloatCacheData.fAngleSpeed = paramParcel.readFloat();
      localFloatCacheData.iRotationX = paramParcel.readInt();
      localFloatCacheData.iRotationY = paramParcel.readInt();
      localFloatCacheData.iMaxSize = paramParcel.readInt();
      localFloatCacheData.iMinSize = paramParcel.readInt();
      localFloatCacheData.iDirection = paramParcel.readInt();
      localFloatCacheData.strThumbUrl = paramParcel.readString();
      // The list and map contents are resolved with this class's loader, so their element classes
      // can be rebuilt.
      localFloatCacheData.vecView = paramParcel.readArrayList(getClass().getClassLoader());
      localFloatCacheData.mapExtInfo = paramParcel.readHashMap(getClass().getClassLoader());
    }
    return localFloatCacheData;
  }

  public FloatCacheData[] createArray(int paramInt)
  {
    return null;
  }
}
