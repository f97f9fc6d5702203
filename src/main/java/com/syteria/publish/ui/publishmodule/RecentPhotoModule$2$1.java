package com.syteria.publish.ui.publishmodule;

import java.util.ArrayList;

class RecentPhotoModule$2$1
  implements Runnable
{
  final RecentPhotoModule$2 this$0;
  final ArrayList val$photos;

  RecentPhotoModule$2$1(RecentPhotoModule$2 param2, ArrayList paramArrayList)
  {
    this.this$0 = param2;
    this.val$photos = paramArrayList;
  }
  
  @Override
  public void run()
  {
    // While recent photos are already showing, only the red dot is updated. A new photo list is
    // shown only when the new card is up.
    if (this.this$0.guessPhotoController.isShowingRecentPhotos())
    {
      // Without a red dot view the panel refresh is skipped as well.
      if (this.this$0.guessPhotoController.getHostActivity().redDotView == null) {
        return;
      }
      boolean bool;
      // Visible only when a red dot is pending and has not been dismissed.
      if ((this.this$0.guessPhotoController.getPhotoPanel().redDotPending) && (!this.this$0.guessPhotoController.getPhotoPanel().redDotDismissed)) {
        bool = true;
      } else {
        bool = false;
      }
      this.this$0.guessPhotoController.getHostActivity().redDotView.setVisible(bool);
      this.this$0.guessPhotoController.getPhotoPanel().refreshRedDot();
      return;
    }
    if (this.this$0.guessPhotoController.isNewCardShown()) {
      this.this$0.guessPhotoController.showRecentPhotos(true, this.this$0.guessPhotoController.getHostActivity().rootView, this.this$0.guessPhotoController.getPhotoPanel().recyclerView, this.val$photos, this.this$0.guessPhotoController.getHostActivity().getActivity().getBaseContext());
    }
  }
}
