/*
 * Stops the video download for the presenter's current target through the picture manager's
 * sender, the same target that PictureAdapter$6 passes to startDownloadVideo.
 */
package com.syteria.preview;

import com.syteria.preview.service.PictureManager;

import unnamed.PictureAdapter;

public class PictureAdapter$7
  implements Runnable
{
  final PictureAdapter adapter;

  public PictureAdapter$7(PictureAdapter paramPictureAdapter)
  {
    this.adapter = paramPictureAdapter;
  }

  @Override
  public void run()
  {
    PictureManager.getInstance().getSender().stopDownloadVideo(PictureAdapter.getPresenter(this.adapter).getTarget());
  }
}
