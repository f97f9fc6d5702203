/*
 * Holds a request (type, URL, method, body content, optional Bundle extras and string parameters)
 * and carries it across a Parcel. writeToParcel and readFromParcel must keep the same order: type,
 * url, method, content, an extras flag with 0 followed by the bundle or -1 for none, then a
 * parameter count followed by key/value string pairs. Method starts as POST.
 */
package com.velvidex.jar.request;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Set;

import unnamed.RequestMsgCreator;

public class RequestMsg
  implements Parcelable
{
  public static final Parcelable.Creator CREATOR = new RequestMsgCreator();
  public static final String METHOD_GET = "GET";
  public static final String METHOD_POST = "POST";
  private String content;
  private Bundle extras;
  private String method = "POST";
  private HashMap params;
  private int type;
  private String url;
  
  public RequestMsg() {}
  
  public RequestMsg(Parcel paramParcel)
  {
    readFromParcel(paramParcel);
  }
  
  public RequestMsg(String paramString)
  {
    this.url = paramString;
  }
  
  public RequestMsg(String paramString1, String paramString2)
  {
    this.url = paramString1;
    this.content = paramString2;
  }
  
  public void addParam(String paramString1, String paramString2)
  {
    if (this.params == null) {
      // Created on first use, so getParams returns null until addParam is called, unless the
      // object was read from a parcel.
      this.params = new HashMap();
    }
    this.params.put(paramString1, paramString2);
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public String getContent()
  {
    return this.content;
  }
  
  public Bundle getExtras()
  {
    return this.extras;
  }
  
  public String getMethod()
  {
    return this.method;
  }
  
  public HashMap getParams()
  {
    return this.params;
  }
  
  public int getType()
  {
    return this.type;
  }
  
  public String getUrl()
  {
    return this.url;
  }
  
  public void readFromParcel(Parcel paramParcel)
  {
    this.type = paramParcel.readInt();
    this.url = paramParcel.readString();
    this.method = paramParcel.readString();
    this.content = paramParcel.readString();
    try
    {
      // Flag 0 means a bundle follows; -1 leaves extras unchanged. Exceptions are swallowed,
      // keeping fields not yet read as they were.
      if (paramParcel.readInt() == 0) {
        this.extras = paramParcel.readBundle();
      }
    }
    catch (Exception localException1) {}
    try
    {
      // Replaced with an empty map even when the count is -1, so a null map written out reads back
      // as an empty one.
      this.params = new HashMap();
      int j = paramParcel.readInt();
      if (j > 0)
      {
        int i = 0;
        while (i < j)
        {
          this.params.put(paramParcel.readString(), paramParcel.readString());
          i += 1;
        }
      }
    }
    catch (Exception localException2) {}
  }
  
  public void setContent(String paramString)
  {
    this.content = paramString;
  }
  
  public void setExtras(Bundle paramBundle)
  {
    this.extras = paramBundle;
  }
  
  public void setMethod(String paramString)
  {
    this.method = paramString;
  }
  
  public void setType(int paramInt)
  {
    this.type = paramInt;
  }
  
  public void setUrl(String paramString)
  {
    this.url = paramString;
  }
  
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeInt(this.type);
    paramParcel.writeString(this.url);
    paramParcel.writeString(this.method);
    if (this.content == null) {
      // A null content is stored back as an empty string, so after writing, getContent returns ""
      // rather than null.
      this.content = "";
    }
    paramParcel.writeString(this.content);
    if (this.extras != null)
    {
      paramParcel.writeInt(0);
      paramParcel.writeBundle(this.extras);
    }
    else
    {
      paramParcel.writeInt(-1);
    }
    if (this.params != null)
    {
      // Example: two params write count 2, then key1, value1, key2, value2, matching the reader's
      // loop.
      paramParcel.writeInt(this.params.size());
      for (String str : (Set<String>) this.params.keySet())
      {
        paramParcel.writeString(str);
        paramParcel.writeString((String)this.params.get(str));
      }
      return;
    }
    paramParcel.writeInt(-1);
  }
}
