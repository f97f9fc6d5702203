/*
 * UI-thread step that shows the connected device's friendly name in the tip text and swaps the tip
 * image to a fixed remote image.
 */
package com.syteria.preview;

import android.view.View;

class QzonePictureViewer$15$1
  implements Runnable
{
  final QzonePictureViewer$15 parentTask1;
  final String text;
  
  QzonePictureViewer$15$1(QzonePictureViewer$15 param15, String paramString)
  {
    this.parentTask1 = param15;
    this.text = paramString;
  }
  
  public void run()
  {
    // Text and bar are made visible here, and the image last; the tip views are fetched through
    // static accessors and are not null-checked.
    QzonePictureViewer.getTipText(parentTask1.viewer).setVisibility(View.VISIBLE);
    QzonePictureViewer.getTipText(parentTask1.viewer).setText(text);
    QzonePictureViewer.getTipImage(parentTask1.viewer).setAsyncImage("https://style.example/aoi/sola/20180130195753_CLvDhicQgS.png");
    QzonePictureViewer.getTipBar(parentTask1.viewer).setVisibility(View.VISIBLE);
    QzonePictureViewer.getTipImage(parentTask1.viewer).setVisibility(View.VISIBLE);
  }
}
