/*
 * Single-method callback that ImageTag.draw invokes once per pass while animating.
 */
package com.syteria.proxy.feedcomponent.widget;

public abstract interface ImageTag$AnimateCallBack
{
  public abstract void onAnimate();
}
