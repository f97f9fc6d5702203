/*
 * Abstract LinearLayout base for a detail widget view. It keeps a widget type, arbitrary widget
 * data and a click listener in protected fields for subclasses, with the data and listener set
 * through public setters.
 */
package com.syteria.proxy.feedcomponent.ui.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;

import mqq.app.MobileQQ;

public abstract class AbsDetailWidgetView extends LinearLayout
{
  /**
   * No code here assigns widgetType, so getWidgetType returns -1 unless a subclass sets it.
   */
  protected int widgetType = -1;
  protected Object widgetData;
  protected OnFeedElementClickListener clickListener;

  public AbsDetailWidgetView(Context context)
  {
    super(context);
    // Class reference used by the dalvik verification hack.
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }

  /**
   * Unlike the one-argument constructor, the inflation constructors skip the MobileQQ reference.
   */
  public AbsDetailWidgetView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public AbsDetailWidgetView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
  }

  public int getWidgetType()
  {
    return this.widgetType;
  }

  public void setWidgetData(Object widgetData)
  {
    this.widgetData = widgetData;
  }

  public void setOnDetailFeedElementClickListener(OnFeedElementClickListener clickListener)
  {
    this.clickListener = clickListener;
  }
}
