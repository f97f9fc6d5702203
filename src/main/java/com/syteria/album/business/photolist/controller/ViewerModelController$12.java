/*
 * Sends an add-to-album request for the viewer's current album. The add type and the optional
 * invite key depend on whether the controller has an invite key, and the response goes to a
 * listener that holds this task.
 */
package com.syteria.album.business.photolist.controller;

import NS_MOBILE_PHOTO.Album;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import unnamed.AddToAlbumResponseListener;

public class ViewerModelController$12
  implements Runnable
{
  public final ViewerModelController controller;

  public ViewerModelController$12(ViewerModelController controller)
  {
    this.controller = controller;
  }

  @Override
  public void run()
  {
    // Without album data, no request is sent.
    if (this.controller.albumData != null)
    {
      int addType;
      // With an invite key, addType is 2 and key is read from the key_invite_key extra. Without
      // one, addType is 32 and key stays null.
      if (this.controller.hasInviteKey())
        addType = 2;
      else
        addType = 32;
      String key = null;
      if (this.controller.hasInviteKey())
        key = this.controller.getIntent().getStringExtra("key_invite_key");
      // The same addType goes into both the request model and the addToAlbum call.
      Album album = this.controller.albumData.createAlbumRequestModel(2, this.controller.albumData, addType);
      AlbumManager.getInstance().addToAlbum(album, "", "", addType, key, this.controller.hasInviteKey(), new AddToAlbumResponseListener(this));
    }
  }
}
