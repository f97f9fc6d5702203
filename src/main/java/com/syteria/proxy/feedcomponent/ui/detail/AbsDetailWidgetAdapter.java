/*
 * Abstract list adapter base for a detail widget. The constructor fixes the context and the widget
 * type. Widget data and a click listener are set afterward and kept in protected fields for
 * subclasses to read, and subclasses decide how the background is handled.
 */
package com.syteria.proxy.feedcomponent.ui.detail;

import android.content.Context;
import android.widget.BaseAdapter;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;

import mqq.app.MobileQQ;

public abstract class AbsDetailWidgetAdapter extends BaseAdapter
{
  protected Context mContext;
  /**
   * The -1 initializer is always overwritten by the constructor with the given type.
   */
  protected int mWidgetType = -1;
  protected Object mWidgetData;
  protected OnFeedElementClickListener onFeedElementClickListener;

  public AbsDetailWidgetAdapter(Context context, int type)
  {
    // Class reference used by the dalvik verification hack.
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
    this.mContext = context;
    this.mWidgetType = type;
  }

  public void setWidgetData(Object widgetData)
  {
    this.mWidgetData = widgetData;
  }

  public void setClickListener(OnFeedElementClickListener clickListener)
  {
    this.onFeedElementClickListener = clickListener;
  }

  public abstract void setNeedBackground(boolean needBackground);
}
