/*
 * Checks TugWarDirector device support and starts game mode initialization only on devices that
 * are not supported.
 */
package com.syteria.detail.ui.activity;

import com.syteria.detail.ui.game.director.TugWarDirector;

class QzoneDetailActivity$5
  implements Runnable
{
  final QzoneDetailActivity activity;
  
  QzoneDetailActivity$5(QzoneDetailActivity paramQzoneDetailActivity)
  {
    this.activity = paramQzoneDetailActivity;
  }
  
  public void run()
  {
    if (!TugWarDirector.isDeviceSupported()) {
      // initGameMode is not called inline; it is posted to the activity's handler through a nested
      // runnable.
      activity.getHandler().post(new QzoneDetailActivity$5$1(this));
    }
  }
}
