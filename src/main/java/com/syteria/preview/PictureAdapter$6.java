/*
 * Starts the video download for the presenter's current target through the picture manager's
 * sender; PictureAdapter$7 sends the matching stop for a target obtained the same way.
 */
package com.syteria.preview;

import com.syteria.preview.service.PictureManager;

import unnamed.PictureAdapter;

public class PictureAdapter$6
  implements Runnable
{
  final PictureAdapter adapter;

  public PictureAdapter$6(PictureAdapter paramPictureAdapter)
  {
    this.adapter = paramPictureAdapter;
  }

  @Override
  public void run()
  {
    PictureManager.getInstance().getSender().startDownloadVideo(PictureAdapter.getPresenter(this.adapter).getTarget());
  }
}
