/*
 * Parcelable record of a relation entry with action description, nickname and uin, defaulting to
 * empty strings and zero; STORE_KEY names it for storage.
 */
package com.syteria.feed.business.model;

import com.tencent.component.app.common.SmartParcelable;

import com.tencent.component.annotation.NeedParcel;

public class BusinessMyRelationData
  implements SmartParcelable
{
  public static final String STORE_KEY = "MyRelationData";

  @NeedParcel
  public String actiondesc = "";

  @NeedParcel
  public String nickname = "";

  @NeedParcel
  public long uUin = 0L;
}
