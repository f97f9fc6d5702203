/*
 * Parcelable result for a host HB info request, holding availability, ids, auth result, key,
 * channel and an optional nested Callback_Info. QZoneRedPocketService fills it from the reply
 * fields. The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.syteria.redpocket.business.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class HostHBInfo
  implements Parcelable
{
  public static final Parcelable.Creator CREATOR = new unnamed.HostHBInfoCreator();
  public int authRes;
  public long channel;
  public String encrypKey = "";
  public String feedsId = "";
  public boolean hasAvailable = true;
  public String hbId = "";
  public Callback_Info info;

  public HostHBInfo(Parcel parcel)
  {
    // The read order byte, string, string, int, string, long, parcelable mirrors writeToParcel
    // exactly.
    this.hasAvailable = (parcel.readByte() != 0);
    this.hbId = parcel.readString();
    this.feedsId = parcel.readString();
    this.authRes = parcel.readInt();
    this.encrypKey = parcel.readString();
    this.channel = parcel.readLong();
    // Callback_Info's class loader lets the nested object be rebuilt; a null info written by
    // writeParcelable reads back as null.
    this.info = ((Callback_Info)parcel.readParcelable(Callback_Info.class.getClassLoader()));
  }

  /**
   * The defaults are replaced by the arguments, so a null string argument stays null.
   */
  public HostHBInfo(boolean hasAvailable, String hbId, String feedsId, int authRes, String encrypKey, long channel, Callback_Info info)
  {
    if (NotDoVerifyClasses.DO_VERIFY)
      MobileQQ.class.getName();
    this.hasAvailable = true;
    this.hbId = "";
    this.feedsId = "";
    this.encrypKey = "";
    this.hasAvailable = hasAvailable;
    this.hbId = hbId;
    this.feedsId = feedsId;
    this.authRes = authRes;
    this.encrypKey = encrypKey;
    this.channel = channel;
    this.info = info;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeByte(this.hasAvailable ? (byte)1 : (byte)0);
    parcel.writeString(this.hbId);
    parcel.writeString(this.feedsId);
    parcel.writeInt(this.authRes);
    parcel.writeString(this.encrypKey);
    parcel.writeLong(this.channel);
    // info is null when the reply had no hb_info; writeParcelable records that null, so the reader
    // stays aligned.
    parcel.writeParcelable(this.info, flags);
  }
}
