/*
 * Base for feed elements. It stores the Context, the BusinessFeedData given through setFeedData
 * and a view type that defaults to -1. Operations are forwarded to the BusinessRequestController
 * singleton. Default layout params are full-width and wrap-content with marker side margins.
 */
package com.syteria.detail2.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syteria.detail2.controller.BusinessRequestController;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

public abstract class AbstractFeedElement
  implements QzoneFeedElement
{
  public Context context;
  public BusinessFeedData feedData;
  protected int viewType = -1;

  public AbstractFeedElement(Context context, int viewType)
  {
    this.context = context;
    this.viewType = viewType;
  }

  @Override
  public void setFeedData(BusinessFeedData feedData)
  {
    this.feedData = feedData;
  }

  @Override
  public BusinessFeedData getFeedData()
  {
    return this.feedData;
  }

  public void doOperation(QzoneFeedElement element, int operation, Object... args)
  {
    // The element argument, not necessarily this, is what the controller receives, and the args
    // are passed through unchanged.
    BusinessRequestController.getInstance().dispatchOperation(element, operation, args);
  }

  @Override
  public ViewGroup.LayoutParams getLayoutParams()
  {
    // Integer.MAX_VALUE marks a margin the container replaces with its default
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // FeedElementContainer turns this marker into 10dp on each side.
    layoutParams.leftMargin = 2147483647;
    layoutParams.rightMargin = 2147483647;
    return layoutParams;
  }

  @Override
  public int getViewType()
  {
    return this.viewType;
  }

  @Override
  public void setViewType(int viewType)
  {
    this.viewType = viewType;
  }
}
