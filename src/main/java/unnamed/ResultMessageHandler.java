/*
 * Returns true for every response and changes neither its success flag nor its data, whatever type
 * the data has. For a ResultMessageData reply it reads the resultCode and resultMsg.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.album.protocol.AbsCompatRequest;

class ResultMessageHandler
  implements QbossRequestListener
{
  final AlbumManager albumManager;

  ResultMessageHandler(AlbumManager paramAlbumManager)
  {
    this.albumManager = paramAlbumManager;
  }

  @Override
  public boolean onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse)
  {
    if ((paramNetResponse.getData() instanceof ResultMessageData))
    {
      ResultMessageData localResultMessageData = (ResultMessageData)paramNetResponse.getData();
      if (localResultMessageData != null)
      {
        int i = localResultMessageData.resultCode;
        String str = localResultMessageData.resultMsg;
      }
    }
    return true;
  }
}
