/*
 * Runnable that replaces the listener's dialog message with the collecting-information text, but
 * only while that dialog is still showing.
 */
package com.syteria.debug;

import unnamed.DebugThreadListener;

public class DebugToolActivity$4$1
  implements Runnable
{
  final DebugThreadListener listener;

  public DebugToolActivity$4$1(DebugThreadListener paramListener)
  {
    this.listener = paramListener;
  }

  @Override
  public void run()
  {
    if (this.listener.dialog.isShowing())
      this.listener.dialog.setMessage("正在收集信息");
  }
}
