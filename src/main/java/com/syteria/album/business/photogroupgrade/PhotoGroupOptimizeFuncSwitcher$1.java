/*
 * A Runnable whose run method does nothing when it is executed.
 */
package com.syteria.album.business.photogroupgrade;

public final class PhotoGroupOptimizeFuncSwitcher$1
  implements Runnable
{
  @Override
  public void run() {}
}
