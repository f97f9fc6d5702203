package com.syteria.preview;

import android.view.View;
import unnamed.PictureAdapter;

public class PictureAdapter$4
  implements Runnable
{
  final PictureAdapter this$0;

  public PictureAdapter$4(PictureAdapter paramPictureAdapter)
  {
    this.this$0 = paramPictureAdapter;
  }

  @Override
  public void run()
  {
    // The first child becomes the pending layout only when it is a FaceRelativeLayout. Otherwise
    // the old pending layout stays.
    if ((PictureAdapter.getContainer(this.this$0).getChildAt(0) instanceof FaceRelativeLayout))
      PictureAdapter.setPendingLayout(this.this$0, (FaceRelativeLayout)PictureAdapter.getContainer(this.this$0).getChildAt(0));
    if (PictureAdapter.getCurrentLayout(this.this$0) != null)
    {
      PictureAdapter.getVideoController(this.this$0).setActiveVideo(PictureAdapter.getCurrentLayout(this.this$0).videoView);
      PictureAdapter.getCurrentLayout(this.this$0).centerIconView.setVisibility(View.INVISIBLE);
    }
    // Cleared even when there is no current layout.
    PictureAdapter.setPreloading(this.this$0, false);
  }
}
