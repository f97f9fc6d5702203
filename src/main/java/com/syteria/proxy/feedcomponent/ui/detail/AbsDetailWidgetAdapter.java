package com.syteria.proxy.feedcomponent.ui.detail;

import android.content.Context;
import android.widget.BaseAdapter;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;

import mqq.app.MobileQQ;

/**
 * Holds the context, widget type, untyped widget data and click listener for subclasses to use.
 */
public abstract class AbsDetailWidgetAdapter extends BaseAdapter
{
  protected Context context;
  /**
   * Replaced by the type passed to the constructor.
   */
  protected int widgetType = -1;
  protected Object widgetData;
  protected OnFeedElementClickListener clickListener;

  public AbsDetailWidgetAdapter(Context context, int type)
  {
    // Class reference used by the dalvik verification hack.
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
    this.context = context;
    this.widgetType = type;
  }

  public void setWidgetData(Object widgetData)
  {
    this.widgetData = widgetData;
  }

  public void setClickListener(OnFeedElementClickListener clickListener)
  {
    this.clickListener = clickListener;
  }
}
