/*
 * One-method callback taking a long. The timeline view stores it through setTimeLineListener.
 */
package com.syteria.proxy.feedcomponent.ui;

public abstract interface HomePageTimeLineView$HomePageTimeLineClickListener
{
  public abstract void onTimeSelected(long paramLong);
}
