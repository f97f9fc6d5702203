/*
 * Sets the response's success flag from a QBossResponse's returnCode: 0 means success, and any
 * other code means failure, which is also logged with the code. Because it writes true on success,
 * it can replace a false set earlier on the same response.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.album.protocol.AbsCompatRequest;

import cooperation.qzone.util.QZLog;

class QbossResultHandler
  implements QbossRequestListener
{
  final AlbumManager albumManager;

  QbossResultHandler(AlbumManager paramAlbumManager)
  {
    this.albumManager = paramAlbumManager;
  }

  @Override
  public boolean onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse)
  {
    // Any other data type leaves the success flag unchanged.
    if ((paramNetResponse.getData() instanceof QBossResponse))
    {
      QBossResponse localQBossResponse = (QBossResponse)paramNetResponse.getData();
      if (localQBossResponse.returnCode == 0)
      {
        paramNetResponse.setSucceed(true);
      }
      else
      {
        paramNetResponse.setSucceed(false);
        QZLog.e("AlbumManager", "on Qboss fail return code: " + localQBossResponse.returnCode);
      }
    }
    return true;
  }
}
