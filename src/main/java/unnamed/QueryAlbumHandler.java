/*
 * Refreshes or drops a cached album after an album query. When the reply carries album info and
 * AlbumManager.needsAlbumUpdate approves it against the request's albumId and albumName, the
 * reply's album is written with updateAlbum. Whatever the data type, return code -11529 removes
 * the album named by the request's albumId.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.album.protocol.AbsCompatRequest;

import cooperation.qzone.util.QZLog;

class QueryAlbumHandler
  implements QbossRequestListener
{
  final AlbumManager albumManager;

  QueryAlbumHandler(AlbumManager paramAlbumManager)
  {
    this.albumManager = paramAlbumManager;
  }

  @Override
  public boolean onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse)
  {
    String str1 = (String)paramAbsCompatRequest.getParam("albumId");
    if ((paramNetResponse.getData() instanceof AlbumSocialInfoRsp))
    {
      AlbumSocialInfoRsp localAlbumSocialInfoRsp = (AlbumSocialInfoRsp)paramNetResponse.getData();
      String str2 = (String)paramAbsCompatRequest.getParam("albumName");
      if (localAlbumSocialInfoRsp.albumInfo != null)
      {
        if (QZLog.isColorLevel())
          QZLog.d("AlbumManager", 2, "onQueryAlbum albumid:" + localAlbumSocialInfoRsp.albumInfo.mAlbumId);
        // The check looks at albumInfo, while the write uses the reply's separate album field.
        if (AlbumManager.needsAlbumUpdate(this.albumManager, localAlbumSocialInfoRsp.albumInfo, str1, str2))
          this.albumManager.albumCache.updateAlbum(localAlbumSocialInfoRsp.album);
      }
    }
    // This runs after the update, so with code -11529 an album just updated above is removed as
    // well.
    if (paramNetResponse.getReturnCode() == -11529)
      this.albumManager.albumCache.removeAlbum(str1);
    return true;
  }
}
