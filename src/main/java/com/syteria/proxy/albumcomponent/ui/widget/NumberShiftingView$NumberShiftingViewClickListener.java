package com.syteria.proxy.albumcomponent.ui.widget;

/**
 * Told when a NumberShiftingView tagged with a name is clicked: the name, the shown value and the
 * view.
 */
public interface NumberShiftingView$NumberShiftingViewClickListener
{
  public void onNumberClick(String name, int value, NumberShiftingView view);
}
