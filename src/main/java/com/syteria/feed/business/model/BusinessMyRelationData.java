package com.syteria.feed.business.model;

import com.tencent.component.app.common.SmartParcelable;

import unnamed.ParcelField;

public class BusinessMyRelationData
  implements SmartParcelable
{
  public static final String STORE_KEY = "MyRelationData";

  /**
   * Defaults are empty strings and zero rather than null.
   */
  @ParcelField
  public String actiondesc = "";

  @ParcelField
  public String nickname = "";

  @ParcelField
  public long uUin = 0L;
}
