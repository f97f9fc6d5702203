/*
 * Declares how a home page reports its long id and binds a View for an int argument.
 */
package com.syteria.homepage.ui.activity;

import android.view.View;

public abstract interface QzoneHomePageInterface
{
  public abstract long getHomePageId();

  public abstract void bindView(int paramInt, View paramView);
}
