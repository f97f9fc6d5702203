/*
 * Marks a response as failed when it carries no data; a response with data keeps its success flag
 * unchanged. Returns true in both cases.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.album.protocol.AbsCompatRequest;

class NullDataCheckHandler
  implements QbossRequestListener
{
  final AlbumManager albumManager;

  NullDataCheckHandler(AlbumManager paramAlbumManager)
  {
    this.albumManager = paramAlbumManager;
  }

  @Override
  public boolean onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse)
  {
    if (paramNetResponse.getData() == null)
      paramNetResponse.setSucceed(false);
    return true;
  }
}
