/*
 * Parcelable data holder for one travel sub-group: a start and end index, a good-photo start and
 * end index, a date and a summary string, all public fields marked @NeedParcel.
 */
package com.syteria.util;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class LocalPhotoTravelSubGroupInfo implements SmartParcelable {
   @NeedParcel
   public int mEndIndex;
   @NeedParcel
   public long mDate;
   @NeedParcel
   public int mGoodPhotoStartIndex;
   @NeedParcel
   public int mGoodPhotoEndIndex;
   @NeedParcel
   public int mStartIndex;
   @NeedParcel
   public String mSubSummery;

   public LocalPhotoTravelSubGroupInfo() {
      // dalvik verification workaround
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }
   }
}
