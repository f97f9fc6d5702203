/*
 * Carries a response (sequence number, code, byte payload and a Bundle of extras) across a Parcel
 * in the order sequence, code, data length plus bytes, extras. Equality and hashing use only the
 * sequence, so two responses with the same sequence compare equal whatever their code or data.
 */
package com.velvidex.jar.request;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ResponseMsgCreator;

public class ResponseMsg
  implements Parcelable
{
  public static final Parcelable.Creator CREATOR = new ResponseMsgCreator();
  private int code;
  private byte[] data;
  private Bundle extras = new Bundle();
  private int sequence;
  
  public ResponseMsg() {}
  
  public ResponseMsg(Parcel paramParcel)
  {
    readFromParcel(paramParcel);
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public boolean equals(Object paramObject)
  {
    return (paramObject != null) && ((paramObject instanceof ResponseMsg)) && (this.sequence == ((ResponseMsg)paramObject).getSequence());
  }
  
  public int getCode()
  {
    return this.code;
  }
  
  public byte[] getData()
  {
    return this.data;
  }
  
  public Bundle getExtras()
  {
    return this.extras;
  }
  
  public int getSequence()
  {
    return this.sequence;
  }
  
  public int hashCode()
  {
    // Example: sequence 5 hashes to 296; equal sequences give equal hashes, consistent with
    // equals.
    return this.sequence + 291;
  }
  
  public void readFromParcel(Parcel paramParcel)
  {
    this.sequence = paramParcel.readInt();
    this.code = paramParcel.readInt();
    try
    {
      int i = paramParcel.readInt();
      // A length of 0 leaves data as it was, null for a new object, so an empty array written out
      // reads back as null.
      if (i > 0)
      {
        this.data = new byte[i];
        paramParcel.readByteArray(this.data);
      }
    }
    catch (Exception localException1) {}
    try
    {
      this.extras = paramParcel.readBundle();
    }
    catch (Exception localException2) {}
  }
  
  public void setCode(int paramInt)
  {
    this.code = paramInt;
  }
  
  public void setData(byte[] paramArrayOfByte)
  {
    this.data = paramArrayOfByte;
  }
  
  public void setExtras(Bundle paramBundle)
  {
    if (paramBundle != null) {
      // A null bundle is ignored and the current extras are kept; otherwise a new Bundle built
      // from the argument is stored.
      this.extras = new Bundle(paramBundle);
    }
  }
  
  public void setSequence(int paramInt)
  {
    this.sequence = paramInt;
  }
  
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeInt(this.sequence);
    paramParcel.writeInt(this.code);
    if ((this.data != null) && (this.data.length > 0))
    {
      paramParcel.writeInt(this.data.length);
      paramParcel.writeByteArray(this.data);
    }
    else
    {
      paramParcel.writeInt(0);
    }
    // Extras start as an empty Bundle and setExtras ignores null, so they are null here only if
    // readFromParcel stored null.
    if (this.extras != null) {
      paramParcel.writeBundle(this.extras);
    }
  }
}
