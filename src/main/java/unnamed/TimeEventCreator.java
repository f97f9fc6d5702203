/*
 * Parcelable creator for TimeEvent. createFromParcel and newArray delegate to typed helpers: the
 * first builds the event from the parcel, the second allocates an array of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.model.TimeEvent;

import mqq.app.MobileQQ;

public final class TimeEventCreator
  implements Parcelable.Creator
{
  public TimeEventCreator()
  {
    // Class-verification hack, see NotDoVerifyClasses.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public Object createFromParcel(Parcel paramParcel)
  {
    return readTimeEvent(paramParcel);
  }

  @Override
  public Object[] newArray(int paramInt)
  {
    return newTimeEvent(paramInt);
  }

  public TimeEvent readTimeEvent(Parcel paramParcel)
  {
    return new TimeEvent(paramParcel, null);
  }

  public TimeEvent[] newTimeEvent(int paramInt)
  {
    // Every slot starts null; the caller fills them.
    return new TimeEvent[paramInt];
  }
}
