/*
 * Ends a preload. If the container's first child is a FaceRelativeLayout, it becomes the pending
 * layout. If there is a current layout, its video view becomes the controller's active video and
 * its center icon is hidden. The preloading flag is cleared in every case.
 */
package com.syteria.preview;

import android.view.View;
import unnamed.PictureAdapter;

public class PictureAdapter$4
  implements Runnable
{
  final PictureAdapter adapter;

  public PictureAdapter$4(PictureAdapter paramPictureAdapter)
  {
    this.adapter = paramPictureAdapter;
  }

  @Override
  public void run()
  {
    if ((PictureAdapter.getContainer(this.adapter).getChildAt(0) instanceof FaceRelativeLayout))
      PictureAdapter.setPendingLayout(this.adapter, (FaceRelativeLayout)PictureAdapter.getContainer(this.adapter).getChildAt(0));
    if (PictureAdapter.getCurrentLayout(this.adapter) != null)
    {
      PictureAdapter.getVideoController(this.adapter).setActiveVideo(PictureAdapter.getCurrentLayout(this.adapter).videoView);
      PictureAdapter.getCurrentLayout(this.adapter).centerIconView.setVisibility(View.INVISIBLE);
    }
    PictureAdapter.setPreloading(this.adapter, false);
  }
}
