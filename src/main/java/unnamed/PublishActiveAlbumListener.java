/*
 * Callback with one method, which takes a boolean and the publish_active_album_rsp response.
 */
package unnamed;

import NS_MOBILE_PHOTO.publish_active_album_rsp;

public abstract interface PublishActiveAlbumListener
{
  public abstract void onPublishActiveAlbumResult(boolean paramBoolean, publish_active_album_rsp parampublish_active_album_rsp);
}
