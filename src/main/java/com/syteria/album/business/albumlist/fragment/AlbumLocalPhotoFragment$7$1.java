package com.syteria.album.business.albumlist.fragment;

import unnamed.LocalPhotoFragment;

class AlbumLocalPhotoFragment$7$1
  implements Runnable
{
  final AlbumLocalPhotoFragment$7 owner;

  AlbumLocalPhotoFragment$7$1(AlbumLocalPhotoFragment$7 paramOwner)
  {
    this.owner = paramOwner;
  }

  @Override
  public void run()
  {
    // Re-checks listView and adapter on the UI thread. getChildAt(1) is the second visible child
    // and may be null.
    if ((this.owner.fragment.listView != null) && (LocalPhotoFragment.getGuideAdapter(this.owner.fragment) != null))
    {
      int i = this.owner.fragment.listView.getScrollOffset();
      LocalPhotoFragment.getGuideAdapter(this.owner.fragment).bindGuideView(this.owner.fragment.listView.getChildAt(1), i);
    }
  }
}
