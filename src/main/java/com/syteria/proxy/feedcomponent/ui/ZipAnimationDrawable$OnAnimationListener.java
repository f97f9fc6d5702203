/*
 * Callback pair for the start and end of an animation; ZipAnimationDrawable stores one in its
 * animationListener field.
 */
package com.syteria.proxy.feedcomponent.ui;

public abstract interface ZipAnimationDrawable$OnAnimationListener
{
  public abstract void onAnimationStart();

  public abstract void onAnimationEnd();
}
