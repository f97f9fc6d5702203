/*
 * Abstract list adapter base for extra content on a feed detail screen: subclasses bind one
 * BusinessFeedData and toggle header and footer visibility. The constructor does nothing beyond
 * the verification class reference.
 */
package com.syteria.proxy.feedcomponent.ui.detail;

import android.widget.BaseAdapter;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

public abstract class AbsDetailExtraAdapter extends BaseAdapter
{
  public AbsDetailExtraAdapter()
  {
    // Class reference used by the dalvik verification hack.
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }

  public abstract void bindFeedData(BusinessFeedData feed);

  public abstract void setHeaderVisible(boolean visible);

  public abstract void setFooterVisible(boolean visible);
}
