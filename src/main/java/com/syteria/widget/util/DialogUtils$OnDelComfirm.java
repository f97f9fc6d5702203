/*
 * Single-method callback that `DialogUtils` passes to the menu click listener together with the
 * delete option.
 */
package com.syteria.widget.util;

public abstract interface DialogUtils$OnDelComfirm
{
  public abstract void onConfirm();
}
