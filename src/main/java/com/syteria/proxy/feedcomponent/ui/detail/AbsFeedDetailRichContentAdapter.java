/*
 * Abstract list adapter contract for rich content on a feed detail screen; subclasses take a raw
 * content List and react to loading and editable flags.
 */
package com.syteria.proxy.feedcomponent.ui.detail;

import android.widget.BaseAdapter;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.List;

import mqq.app.MobileQQ;

public abstract class AbsFeedDetailRichContentAdapter extends BaseAdapter
{
  public AbsFeedDetailRichContentAdapter()
  {
    // Class reference used by the dalvik verification hack.
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }

  public abstract void setContents(List contents);

  public abstract void setLoading(boolean loading);

  public abstract void setEditable(boolean editable);
}
