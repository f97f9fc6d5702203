/*
 * Runnable that signals the end of a paster ad by calling onComplete on the adapter callback of
 * the ad holder that belongs to the listener's controller.
 */
package com.syteria.commoncode.module.gdt.videorecommend;

import unnamed.PasterAdvCompleteListener;
import unnamed.VideoPasterAdvController;
import unnamed.GdtVideoCompletePasterAdvHelper;

public class GdtVideoCompletePasterAdvHelper$2$1
  implements Runnable
{
  final PasterAdvCompleteListener listener;
  
  public GdtVideoCompletePasterAdvHelper$2$1(PasterAdvCompleteListener paramPasterAdvCompleteListener)
  {
    listener = paramPasterAdvCompleteListener;
  }
  
  @Override
  public void run()
  {
    // Nothing here is null-checked, so the listener, the holder and its adapterCallback must all
    // be set when run executes.
    VideoPasterAdvController.getAdvHolder(listener.controller).adapterCallback.onComplete();
  }
}
