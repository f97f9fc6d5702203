/*
 * Callback contract for reporting an event raised from a feed view.
 */
package com.syteria.proxy.feedcomponent.ui;

import android.view.View;

public abstract interface OnFeedEventListener
{
  public abstract void onFeedEvent(View paramView, int paramInt1, int paramInt2, Object paramObject);
}
