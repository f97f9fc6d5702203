/*
 * Callbacks from GestureSelectListView: the boolean from onSelectStart arms a drag-select gesture,
 * which then reports its moves and its end.
 */
package com.syteria.album.local.ui.base;

import android.view.MotionEvent;

public abstract interface GestureSelectListView$OnSelectListener
{
  public abstract void onSelectEnd();
  
  public abstract void onSelectMove(MotionEvent paramMotionEvent);
  
  public abstract boolean onSelectStart(MotionEvent paramMotionEvent);
}
