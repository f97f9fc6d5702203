/*
 * Applies a visibility change to the adapter's layouts and then calls the presenter's
 * onVisibilityChanged in every case. When the view becomes visible and there is a current layout,
 * the current layout becomes the previous one. The pending layout becomes the playing one, its
 * center icon is hidden, and pending is cleared. When the view becomes hidden, the pending
 * layout's center icon is shown instead.
 */
package com.syteria.preview;

import android.text.TextUtils;

import android.view.View;
import unnamed.PictureAdapter;

public class PictureAdapter$3
  implements Runnable
{
  final PictureAdapter adapter;
  final boolean visible;

  public PictureAdapter$3(PictureAdapter paramPictureAdapter, boolean paramBoolean)
  {
    this.adapter = paramPictureAdapter;
    this.visible = paramBoolean;
  }

  @Override
  public void run()
  {
    if (this.visible)
    {
      if (PictureAdapter.getCurrentLayout(this.adapter) != null)
      {
        // The caption is set, and its view handed to the video view, only when both views exist
        // and the caption text is non-empty; the previous/playing bookkeeping below runs either
        // way.
        if ((PictureAdapter.getCurrentLayout(this.adapter) != null) && (PictureAdapter.getCurrentLayout(this.adapter).captionView != null) && (PictureAdapter.getCurrentLayout(this.adapter).videoView != null) && (!TextUtils.isEmpty(PictureAdapter.getCaptionText(this.adapter))))
        {
          PictureAdapter.getCurrentLayout(this.adapter).captionView.setText(PictureAdapter.getCaptionText(this.adapter));
          PictureAdapter.getCurrentLayout(this.adapter).videoView.setOriginalVideoBtn(PictureAdapter.getCurrentLayout(this.adapter).captionView);
        }
        PictureAdapter.setPreviousLayout(this.adapter, PictureAdapter.getCurrentLayout(this.adapter));
        PictureAdapter.setPlayingLayout(this.adapter, PictureAdapter.getPendingLayout(this.adapter));
        if (PictureAdapter.getPendingLayout(this.adapter) != null)
        {
          PictureAdapter.getPendingLayout(this.adapter).centerIconView.setVisibility(View.INVISIBLE);
        }
        PictureAdapter.setPendingLayout(this.adapter, null);
      }
      // Also reached when there is no current layout, so a pending layout still gets its center
      // icon hidden in that case.
      if (PictureAdapter.getPendingLayout(this.adapter) != null)
      {
        PictureAdapter.getPendingLayout(this.adapter).centerIconView.setVisibility(View.INVISIBLE);
      }
    }
    else if (PictureAdapter.getPendingLayout(this.adapter) != null)
    {
      PictureAdapter.getPendingLayout(this.adapter).centerIconView.setVisibility(View.VISIBLE);
    }
    PictureAdapter.getPresenter(this.adapter).onVisibilityChanged(this.visible);
  }
}
