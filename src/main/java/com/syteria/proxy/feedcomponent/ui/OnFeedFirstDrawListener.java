/*
 * One-method callback that receives an AbsFeedView and an int.
 */
package com.syteria.proxy.feedcomponent.ui;

public abstract interface OnFeedFirstDrawListener
{
  public abstract void onFirstDraw(AbsFeedView paramAbsFeedView, int paramInt);
}
