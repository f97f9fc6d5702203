/*
 * Database-mapped data holder with a start and end index, a second start and end index range for
 * good photos, a date and a summary string.
 */
package com.syteria.misc.localphoto.data;

import com.tencent.component.app.common.SmartParcelable;

import unnamed.DbColumn;

public class LocalPhotoTravelSubGroupInfo
  implements SmartParcelable
{

  @DbColumn
  public long mDate;

  @DbColumn
  public int mEndIndex;

  @DbColumn
  public int mGoodPhotoEndIndex;

  @DbColumn
  public int mGoodPhotoStartIndex;

  @DbColumn
  public int mStartIndex;

  @DbColumn
  public String mSubSummery;
}
