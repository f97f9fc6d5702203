/*
 * Plain record of seven public fields, each marked @DbColumn, carried as a SmartParcelable and
 * holding no logic of its own.
 */
package com.syteria.homepage.business.model;

import com.tencent.component.app.common.SmartParcelable;

import unnamed.DbColumn;

public class EntranceItem
  implements SmartParcelable
{

  @DbColumn
  public String avatarText;

  @DbColumn
  public long avatarUin;

  @DbColumn
  public String content;

  @DbColumn
  public String iconUrl;

  @DbColumn
  public String jumpUrl;

  @DbColumn
  public int order;

  @DbColumn
  public int redId;
}
