/*
 * Runnable that sets the owner's fragment comment state to 7, then posts event 4 under
 * LocalPhotoCardView through the EventCenter singleton. The state is set before the event is
 * posted.
 */
package com.syteria.album.business.albumlist.fragment;

import com.syteria.common.event.EventCenter;

import unnamed.LoadMorePhotoListener;
import unnamed.LocalPhotoFragment;

public class AlbumLocalPhotoFragment$4$1
  implements Runnable
{
  final LoadMorePhotoListener owner;

  public AlbumLocalPhotoFragment$4$1(LoadMorePhotoListener paramLoadMorePhotoListener)
  {
    this.owner = paramLoadMorePhotoListener;
  }

  @Override
  public void run()
  {
    LocalPhotoFragment.setCommentState(this.owner.fragment, 7);
    EventCenter.getInstance().post("LocalPhotoCardView", 4);
  }
}
