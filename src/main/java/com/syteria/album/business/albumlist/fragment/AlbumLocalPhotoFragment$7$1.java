package com.syteria.album.business.albumlist.fragment;

import unnamed.LocalPhotoFragment;

/**
 * UI-thread step that asks the local photo adapter to cycle the image of the list's second
 * on-screen child.
 */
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
    // Without a list view or an adapter, nothing runs.
    if ((this.owner.fragment.listView != null) && (LocalPhotoFragment.getAdapter(this.owner.fragment) != null))
    {
      // The card's position in the adapter: the list's rows count its header rows first.
      int i = this.owner.fragment.listView.getFirstVisiblePosition() + 1 - this.owner.fragment.listView.getHeaderViewsCount();
      // Example: first visible row 3 with 1 header gives 3 + 1 - 1 = 3, so child 1 is paired with
      // adapter position 3.
      LocalPhotoFragment.getAdapter(this.owner.fragment).cycleImage(this.owner.fragment.listView.getChildAt(1), i);
    }
  }
}
