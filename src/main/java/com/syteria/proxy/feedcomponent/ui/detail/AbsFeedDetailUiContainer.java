/*
 * Plain holder, not itself a View, pairing a Context fixed at construction with a View set later
 * through setView. getView returns null until setView runs. bindData does nothing here, so
 * subclasses may override it to fill the view from a BusinessFeedData.
 */
package com.syteria.proxy.feedcomponent.ui.detail;

import android.content.Context;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

public abstract class AbsFeedDetailUiContainer
{
  View view;
  protected Context context;

  public AbsFeedDetailUiContainer(Context context)
  {
    // Class reference used by the dalvik verification hack.
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
    this.context = context;
  }

  public Context getContext()
  {
    return this.context;
  }

  public void setView(View view)
  {
    this.view = view;
  }

  public View getView()
  {
    return this.view;
  }

  public void bindData(BusinessFeedData feedData)
  {
  }
}
