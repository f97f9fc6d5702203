/*
 * After logging, takes the container's first child as the pending layout when it is a
 * FaceRelativeLayout. It then gives the current layout's video view, wrapped in a one-element
 * list, to the feed video manager's onListIdleSingleVideo and hides that layout's center icon.
 * With no current layout, only the pending-layout step happens.
 */
package com.syteria.preview;

import android.view.View;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;

import cooperation.qzone.util.QZLog;

import java.util.LinkedList;

import unnamed.PictureAdapter;

public class PictureAdapter$9
  implements Runnable
{
  final PictureAdapter adapter;

  public PictureAdapter$9(PictureAdapter paramPictureAdapter)
  {
    this.adapter = paramPictureAdapter;
  }

  @Override
  public void run()
  {
    QZLog.i("PictureAdapter", "playVideoRunable");
    if ((PictureAdapter.getContainer(this.adapter).getChildAt(0) instanceof FaceRelativeLayout))
      PictureAdapter.setPendingLayout(this.adapter, (FaceRelativeLayout)PictureAdapter.getContainer(this.adapter).getChildAt(0));
    if (PictureAdapter.getCurrentLayout(this.adapter) != null)
    {
      // A fresh list is built on each run, so the manager sees only this one video view.
      LinkedList localLinkedList = new LinkedList();
      localLinkedList.add(PictureAdapter.getCurrentLayout(this.adapter).videoView);
      BaseVideoManager.getFeedVideoManager().onListIdleSingleVideo(localLinkedList);
      PictureAdapter.getCurrentLayout(this.adapter).centerIconView.setVisibility(View.INVISIBLE);
    }
  }
}
