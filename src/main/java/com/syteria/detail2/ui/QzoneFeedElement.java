package com.syteria.detail2.ui;

import android.view.View;
import android.view.ViewGroup;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

/**
 * One part of the detail page's feed view. A container shows its elements sorted by view type.
 */
public interface QzoneFeedElement
{
  void setFeedData(BusinessFeedData feedData);

  BusinessFeedData getFeedData();

  /**
   * False when the element has nothing to show for its feed data.
   */
  boolean shouldShow();

  View getView();

  ViewGroup.LayoutParams getLayoutParams();

  int getViewType();

  void setViewType(int viewType);
}
