package com.syteria.preview;

import com.syteria.preview.service.PictureManager;

import unnamed.PictureAdapter;

public class PictureAdapter$7
  implements Runnable
{
  final PictureAdapter this$0;

  public PictureAdapter$7(PictureAdapter paramPictureAdapter)
  {
    this.this$0 = paramPictureAdapter;
  }

  @Override
  public void run()
  {
    // Counterpart of PictureAdapter$6: stops the video download for the same target.
    PictureManager.getInstance().getSender().stopDownloadVideo(PictureAdapter.getPresenter(this.this$0).getTarget());
  }
}
