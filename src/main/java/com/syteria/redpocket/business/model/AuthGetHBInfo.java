/*
 * Parcelable holder for huinType, hbId and cuin; it is built only from a Parcel and writes the
 * same three fields back.
 */
package com.syteria.redpocket.business.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthGetHBInfo
  implements Parcelable
{
  public static final Parcelable.Creator CREATOR = new unnamed.AuthGetHBInfoCreator();
  public long cuin;
  public String hbId = "";
  public int huinType;

  /**
   * Reads int, string, long in the same order writeToParcel writes them; changing one side alone
   * misreads every later field.
   */
  public AuthGetHBInfo(Parcel parcel)
  {
    this.huinType = parcel.readInt();
    this.hbId = parcel.readString();
    this.cuin = parcel.readLong();
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeInt(this.huinType);
    parcel.writeString(this.hbId);
    parcel.writeLong(this.cuin);
  }
}
