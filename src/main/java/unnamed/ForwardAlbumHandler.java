package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.album.protocol.AbsCompatRequest;

import cooperation.qzone.util.QZLog;

class ForwardAlbumHandler
  implements QbossRequestListener
{
  final AlbumManager albumManager;

  ForwardAlbumHandler(AlbumManager albumManager)
  {
    this.albumManager = albumManager;
  }

  @Override
  public boolean onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse)
  {
    // Only a SimpleResultData reply is handled; any other data leaves the success flag as it was.
    if ((paramNetResponse.getData() instanceof SimpleResultData))
    {
      SimpleResultData localSimpleResultData = (SimpleResultData)paramNetResponse.getData();
      // Success requires resultCode 0 exactly; the code is then logged at error level whether or
      // not it is 0.
      paramNetResponse.setSucceed(localSimpleResultData.resultCode == 0);
      QZLog.e("AlbumManager", "onForwardAlbum  return code: " + localSimpleResultData.resultCode);
    }
    return true;
  }
}
