package com.syteria.preview;

import android.view.View;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;

import cooperation.qzone.util.QZLog;

import java.util.LinkedList;

import unnamed.PictureAdapter;

public class PictureAdapter$9
  implements Runnable
{
  final PictureAdapter this$0;

  public PictureAdapter$9(PictureAdapter paramPictureAdapter)
  {
    this.this$0 = paramPictureAdapter;
  }

  @Override
  public void run()
  {
    QZLog.i("PictureAdapter", "playVideoRunable");
    // Same pending-layout pickup as PictureAdapter$4.
    if ((PictureAdapter.getContainer(this.this$0).getChildAt(0) instanceof FaceRelativeLayout))
      PictureAdapter.setPendingLayout(this.this$0, (FaceRelativeLayout)PictureAdapter.getContainer(this.this$0).getChildAt(0));
    if (PictureAdapter.getCurrentLayout(this.this$0) != null)
    {
      // A one-element list, so only the current layout's video goes to the feed video manager. Its
      // center icon is then hidden.
      LinkedList localLinkedList = new LinkedList();
      localLinkedList.add(PictureAdapter.getCurrentLayout(this.this$0).videoView);
      BaseVideoManager.getFeedVideoManager().onListIdleSingleVideo(localLinkedList);
      PictureAdapter.getCurrentLayout(this.this$0).centerIconView.setVisibility(View.INVISIBLE);
    }
  }
}
