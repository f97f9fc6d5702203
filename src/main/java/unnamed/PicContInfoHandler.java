/*
 * Turns a QueryResponseData map of content infos into cache entries for the request's album. Each
 * entry's key is passed through UrlHostExtractor.urlToHost and stored with the entry's md5 and
 * size. All entries are saved in one call and are also returned on the response as a map keyed by
 * the converted url. An empty or missing map leaves both the cache and resultMap unchanged.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import NS_MOBILE_PHOTO.PicContInfo;

import com.syteria.album.data.model.PicContInfoCacheData;
import com.syteria.album.protocol.AbsCompatRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

class PicContInfoHandler
  implements QbossRequestListener
{
  final AlbumManager albumManager;

  PicContInfoHandler(AlbumManager paramAlbumManager)
  {
    this.albumManager = paramAlbumManager;
  }

  @Override
  public boolean onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse)
  {
    String str = (String)paramAbsCompatRequest.getParam("albumId");
    if ((paramNetResponse.getData() instanceof QueryResponseData))
    {
      QueryResponseData localQueryResponseData = (QueryResponseData)paramNetResponse.getData();
      if ((localQueryResponseData.picContInfos != null) && (localQueryResponseData.picContInfos.size() != 0))
      {
        HashMap localHashMap = new HashMap(1);
        Iterator localIterator = localQueryResponseData.picContInfos.entrySet().iterator();
        ArrayList localArrayList1 = new ArrayList(1);
        while (localIterator.hasNext())
        {
          PicContInfoCacheData localPicContInfoCacheData = new PicContInfoCacheData();
          Map.Entry localEntry = (Map.Entry)localIterator.next();
          // Every entry gets the request's albumId, so one response fills in a single album.
          localPicContInfoCacheData.albumid = str;
          localPicContInfoCacheData.md5 = ((PicContInfo)localEntry.getValue()).md5;
          localPicContInfoCacheData.size = ((PicContInfo)localEntry.getValue()).size;
          localPicContInfoCacheData.url = UrlHostExtractor.urlToHost((String)localEntry.getKey());
          ToastManager.getInstance().log("[PhotoAlbum]aioSendPhotos", "[data come back] data:", localPicContInfoCacheData.toString());
          localArrayList1.add(localPicContInfoCacheData);
          // Entries whose keys convert to the same value keep only the later one in the map, while
          // the saved list keeps both.
          localHashMap.put(localPicContInfoCacheData.url, localPicContInfoCacheData);
        }
        if (localArrayList1 != null)
          this.albumManager.albumCache.saveContentInfos(localArrayList1);
        if (localHashMap != null)
          localQueryResponseData.resultMap = localHashMap;
      }
    }
    return true;
  }
}
