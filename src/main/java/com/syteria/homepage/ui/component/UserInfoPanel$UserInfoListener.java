/*
 * Callback that panels use to report a click on one of their views.
 */
package com.syteria.homepage.ui.component;

import android.view.View;

public abstract interface UserInfoPanel$UserInfoListener
{
  public abstract void onPanelClick(int paramInt1, int paramInt2, View paramView);
}
