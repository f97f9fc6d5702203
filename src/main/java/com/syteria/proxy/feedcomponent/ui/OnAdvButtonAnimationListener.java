/*
 * A single callback, onButtonClick, which takes no arguments and returns nothing.
 */
package com.syteria.proxy.feedcomponent.ui;

public abstract interface OnAdvButtonAnimationListener
{
  public abstract void onButtonClick();
}
