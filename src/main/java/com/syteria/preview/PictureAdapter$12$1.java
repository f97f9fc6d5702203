/*
 * The second step of PictureAdapter$12, posted through the presenter's target; it sets the chosen
 * URL on the layout's picture view and logs it at develop level.
 */
package com.syteria.preview;

import cooperation.qzone.util.QZLog;

class PictureAdapter$12$1
  implements Runnable
{
  final PictureAdapter$12 task;
  final String url;

  PictureAdapter$12$1(PictureAdapter$12 param12, String paramString)
  {
    this.task = param12;
    this.url = paramString;
  }

  @Override
  public void run()
  {
    this.task.layout.pictureView.setAsyncImage(this.url);
    if (QZLog.isDevelopLevel())
      QZLog.d("PictureAdapter", 4, "loadImageData: [NORMAL] run load url=" + this.url);
  }
}
