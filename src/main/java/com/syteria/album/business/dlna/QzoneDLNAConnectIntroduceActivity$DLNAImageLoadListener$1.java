/*
 * Carries a loaded drawable back to the introduce activity. Running it passes the drawable,
 * through the static deliverImage bridge, to the activity held by the listener.
 */
package com.syteria.album.business.dlna;

import android.graphics.drawable.Drawable;

import unnamed.DLNAImageLoadListener;

public class QzoneDLNAConnectIntroduceActivity$DLNAImageLoadListener$1
  implements Runnable
{
  final DLNAImageLoadListener listener;
  final Drawable drawable;
  
  public QzoneDLNAConnectIntroduceActivity$DLNAImageLoadListener$1(DLNAImageLoadListener paramDLNAImageLoadListener, Drawable paramDrawable)
  {
    this.listener = paramDLNAImageLoadListener;
    this.drawable = paramDrawable;
  }
  
  @Override
  public void run()
  {
    QzoneDLNAConnectIntroduceActivity.deliverImage(this.listener.activity, this.drawable);
  }
}
