package com.syteria.preview;

import android.text.TextUtils;

import android.view.View;
import unnamed.PictureAdapter;

public class PictureAdapter$3
  implements Runnable
{
  final PictureAdapter this$0;
  final boolean visible;

  public PictureAdapter$3(PictureAdapter paramPictureAdapter, boolean paramBoolean)
  {
    this.this$0 = paramPictureAdapter;
    this.visible = paramBoolean;
  }

  @Override
  public void run()
  {
    if (this.visible)
    {
      if (PictureAdapter.getCurrentLayout(this.this$0) != null)
      {
        // The caption is set and attached only when the layout, caption view and video view exist
        // and the text is non-empty. The layout swap below happens either way.
        if ((PictureAdapter.getCurrentLayout(this.this$0) != null) && (PictureAdapter.getCurrentLayout(this.this$0).captionView != null) && (PictureAdapter.getCurrentLayout(this.this$0).videoView != null) && (!TextUtils.isEmpty(PictureAdapter.getCaptionText(this.this$0))))
        {
          PictureAdapter.getCurrentLayout(this.this$0).captionView.setText(PictureAdapter.getCaptionText(this.this$0));
          PictureAdapter.getCurrentLayout(this.this$0).videoView.setOriginalVideoBtn(PictureAdapter.getCurrentLayout(this.this$0).captionView);
        }
        PictureAdapter.setPreviousLayout(this.this$0, PictureAdapter.getCurrentLayout(this.this$0));
        PictureAdapter.setPlayingLayout(this.this$0, PictureAdapter.getPendingLayout(this.this$0));
        if (PictureAdapter.getPendingLayout(this.this$0) != null)
        {
          PictureAdapter.getPendingLayout(this.this$0).centerIconView.setVisibility(View.INVISIBLE);
        }
        PictureAdapter.setPendingLayout(this.this$0, null);
      }
      // The pending layout's center icon is hidden (INVISIBLE) when becoming visible and shown
      // (VISIBLE) otherwise.
      if (PictureAdapter.getPendingLayout(this.this$0) != null)
      {
        PictureAdapter.getPendingLayout(this.this$0).centerIconView.setVisibility(View.INVISIBLE);
      }
    }
    else if (PictureAdapter.getPendingLayout(this.this$0) != null)
    {
      PictureAdapter.getPendingLayout(this.this$0).centerIconView.setVisibility(View.VISIBLE);
    }
    // The presenter is told in both cases, after the views are updated.
    PictureAdapter.getPresenter(this.this$0).onVisibilityChanged(this.visible);
  }
}
