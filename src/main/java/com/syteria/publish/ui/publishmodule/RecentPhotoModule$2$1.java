/*
 * Posted by the recent-photo task when its second query finds media. If recent photos are already
 * showing, it syncs the red-dot view with the photo panel's pending and dismissed flags and
 * refreshes the dot. Otherwise, if the new card is shown, it shows the found photos.
 */
package com.syteria.publish.ui.publishmodule;

import java.util.ArrayList;

class RecentPhotoModule$2$1
  implements Runnable
{
  final RecentPhotoModule$2 outerTask;
  final ArrayList photos;

  RecentPhotoModule$2$1(RecentPhotoModule$2 param2, ArrayList paramArrayList)
  {
    this.outerTask = param2;
    this.photos = paramArrayList;
  }
  
  @Override
  public void run()
  {
    if (this.outerTask.guessPhotoController.isShowingRecentPhotos())
    {
      // Without a red-dot view there is nothing to update, so the panel refresh is skipped as
      // well.
      if (this.outerTask.guessPhotoController.getHostActivity().redDotView == null) {
        return;
      }
      boolean bool;
      // Visible only while a dot is pending and not dismissed; for example, pending=true with
      // dismissed=true hides it.
      if ((this.outerTask.guessPhotoController.getPhotoPanel().redDotPending) && (!this.outerTask.guessPhotoController.getPhotoPanel().redDotDismissed)) {
        bool = true;
      } else {
        bool = false;
      }
      this.outerTask.guessPhotoController.getHostActivity().redDotView.setVisible(bool);
      this.outerTask.guessPhotoController.getPhotoPanel().refreshRedDot();
      return;
    }
    if (this.outerTask.guessPhotoController.isNewCardShown()) {
      this.outerTask.guessPhotoController.showRecentPhotos(true, this.outerTask.guessPhotoController.getHostActivity().rootView, this.outerTask.guessPhotoController.getPhotoPanel().recyclerView, this.photos, this.outerTask.guessPhotoController.getHostActivity().getActivity().getBaseContext());
    }
  }
}
