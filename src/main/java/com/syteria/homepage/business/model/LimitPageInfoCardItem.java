/*
 * Plain SmartParcelable record pairing an icon URL with text, both stored as @DbColumn fields.
 */
package com.syteria.homepage.business.model;

import com.tencent.component.app.common.SmartParcelable;

import unnamed.DbColumn;

public class LimitPageInfoCardItem
  implements SmartParcelable
{

  @DbColumn
  public String iconUrl;

  @DbColumn
  public String text;
}
