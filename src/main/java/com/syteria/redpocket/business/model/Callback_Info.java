/*
 * Parcelable record of an HB's type, grabbed flag and content text, built either from a server
 * reply in QZoneRedPocketService or from a Parcel.
 */
package com.syteria.redpocket.business.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class Callback_Info
  implements Parcelable
{
  public static final Parcelable.Creator CREATOR = new unnamed.CallbackInfoCreator();
  public String content = "";
  public boolean hasGrabed = true;
  public short hbType;

  public Callback_Info(Parcel parcel)
  {
    // hbType travels as an int and is narrowed back to short; the read order int, byte, string
    // must match writeToParcel.
    this.hbType = (short)parcel.readInt();
    // The boolean is stored as one byte, with any nonzero value meaning true.
    this.hasGrabed = (parcel.readByte() != 0);
    this.content = parcel.readString();
  }

  /**
   * The field defaults are set and then replaced by the arguments, so a null content argument
   * leaves content null.
   */
  public Callback_Info(short hbType, boolean hasGrabed, String content)
  {
    if (NotDoVerifyClasses.DO_VERIFY)
      MobileQQ.class.getName();
    this.hasGrabed = true;
    this.content = "";
    this.hbType = hbType;
    this.hasGrabed = hasGrabed;
    this.content = content;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeInt(this.hbType);
    parcel.writeByte(this.hasGrabed ? (byte)1 : (byte)0);
    parcel.writeString(this.content);
  }
}
