/*
 * Runnable that applies a string, captured at construction, to its owner's fragment through
 * LocalPhotoFragment.applyQbossJson, so the work runs on whichever thread the runnable is posted
 * to.
 */
package com.syteria.album.business.albumlist.fragment;

import unnamed.LocalPhotoFragment;
import unnamed.LocalPhotoQbossCallback;

public class AlbumLocalPhotoFragment$2$1
  implements Runnable
{
  final LocalPhotoQbossCallback owner;
  /**
   * This is set once in the constructor; run takes the value from here, not from the owner.
   */
  final String path;

  public AlbumLocalPhotoFragment$2$1(LocalPhotoQbossCallback paramLocalPhotoQbossCallback, String paramString)
  {
    this.owner = paramLocalPhotoQbossCallback;
    this.path = paramString;
  }

  @Override
  public void run()
  {
    // Passes the path captured at construction to applyQbossJson, unchanged.
    LocalPhotoFragment.applyQbossJson(this.owner.fragment, this.path);
  }
}
