/*
 * Converts a cell_present message into a parcelable pair: the count num and a list of users, each
 * converted by FeedDataConvertHelper.
 */
package com.syteria.commoncode.module.videorecommend.model;

import NS_MOBILE_FEEDS.cell_present;
import NS_MOBILE_FEEDS.s_presentman;

import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.util.FeedDataConvertHelper;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;
import java.util.Iterator;

import com.tencent.component.annotation.NeedParcel;

public class CellPresent
  implements SmartParcelable
{

  @NeedParcel
  public long num;
  
  @NeedParcel
  public ArrayList userList;

  /**
   * The input must be non-null, since it is never checked. userList is always a new list, and it
   * is empty when presentmans is null or none of its entries has a user.
   */
  public static CellPresent createFromCellPresent(cell_present paramcell_present)
  {
    CellPresent localCellPresent = new CellPresent();
    localCellPresent.num = paramcell_present.num;
    localCellPresent.userList = new ArrayList();
    if (paramcell_present.presentmans != null) {
      Iterator localIterator = paramcell_present.presentmans.iterator();
      while (localIterator.hasNext())
      {
        s_presentman locals_presentman = (s_presentman)localIterator.next();
        // Entries whose user is null are skipped, so userList can be shorter than presentmans, and
        // its size is independent of num.
        if (locals_presentman.user != null) {
          localCellPresent.userList.add(FeedDataConvertHelper.convertUser(locals_presentman.user));
        }
      }
    }
    return localCellPresent;
  }
}
