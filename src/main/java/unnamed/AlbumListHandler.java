/*
 * On a successful album-list response, updates the AlbumManager's paging and list state and merges
 * the returned albums with their cached copies before saving them. The attach info is stored under
 * a key built from the owner uin, the list is refreshed with its type, tag and key, and any skin
 * is applied. Each returned album that is already cached takes some client-side fields from its
 * cached entry. The scan-visibility flag is stored per uin in preferences, and has-more is copied
 * onto the response.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import NS_MOBILE_MATERIAL.CustomAlbumTemplate;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.protocol.AbsCompatRequest;

import java.util.ArrayList;

class AlbumListHandler
  implements QbossRequestListener
{
  final AlbumManager albumManager;

  AlbumListHandler(AlbumManager albumManager)
  {
    this.albumManager = albumManager;
  }

  @Override
  public boolean onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse)
  {
    if (paramNetResponse.getSucceed())
    {
      // The data is cast without a type check, so a successful response is expected to carry
      // AlbumListData.
      AlbumListData localAlbumListData = (AlbumListData)paramNetResponse.getData();
      long l = localAlbumListData.uin;
      String str1 = AlbumManager.buildAttachKey(this.albumManager, l, "albumlist");
      AlbumManager.saveAttachInfo(this.albumManager, str1, localAlbumListData.attachInfo);
      // The request's isGetMore flag is passed both here and to saveAlbumList below.
      AlbumManager.refreshAlbumList(this.albumManager, l, localAlbumListData.listType, localAlbumListData.listTag, localAlbumListData.listKey, paramAbsCompatRequest.isGetMore());
      if (localAlbumListData.albumSkin != null)
        AlbumLoader.getInstance().applySkin(localAlbumListData.albumSkin.stAlbumSkin);
      if (localAlbumListData.albumList != null)
      {
        for (AlbumCacheData localAlbumCacheData : (ArrayList<AlbumCacheData>)localAlbumListData.albumList)
        {
          // The suffix is added before the cache lookup, so the lookup and the save use the same
          // id. For example, "abc" is looked up and saved as "abcfilm".
          if (localAlbumCacheData.albumtype == 101)
            localAlbumCacheData.albumid += "film";
          AlbumCacheData localAlbumCacheData1 = this.albumManager.albumCache.getAlbum(l, localAlbumCacheData.albumid);
          // Albums with no cached entry are saved exactly as received; cached ones take the fields
          // below from the cached copy, overwriting what the response carried.
          if (localAlbumCacheData1 != null)
          {
            // The cached template is kept only when individual is 1, and its CustomAlbumTemplate
            // is then decoded again from the template's strExtFields.
            if (localAlbumCacheData.individual == 1L)
            {
              localAlbumCacheData.albumTemplate = localAlbumCacheData1.albumTemplate;
              if (localAlbumCacheData.albumTemplate != null)
                localAlbumCacheData.albumTemplateData = ((CustomAlbumTemplate)BytesDecoder.decode(CustomAlbumTemplate.class, localAlbumCacheData.albumTemplate.strExtFields));
            }
            // Theme 8 keeps parentingData, theme 11 keeps loveValue, loveTime and parentingData,
            // and theme 9 keeps travelData; other themes keep none of these.
            if (localAlbumCacheData.getAlbumThemeTypeValue() == 8)
              localAlbumCacheData.parentingData = localAlbumCacheData1.parentingData;
            if (localAlbumCacheData.getAlbumThemeTypeValue() == 11)
            {
              localAlbumCacheData.loveValue = localAlbumCacheData1.loveValue;
              localAlbumCacheData.loveTime = localAlbumCacheData1.loveTime;
              localAlbumCacheData.parentingData = localAlbumCacheData1.parentingData;
            }
            if (localAlbumCacheData.getAlbumThemeTypeValue() == 9)
              localAlbumCacheData.travelData = localAlbumCacheData1.travelData;
            // Share attributes and createTime come from the cache for every cached album, whatever
            // its theme.
            localAlbumCacheData.sharingAlbumClientAttrArrayList = localAlbumCacheData1.sharingAlbumClientAttrArrayList;
            localAlbumCacheData.createTime = localAlbumCacheData1.createTime;
          }
        }
        this.albumManager.albumCache.saveAlbumList(l, localAlbumListData.albumList, paramAbsCompatRequest.isGetMore());
      }
      // The key is ar_scan_visible_ followed by the uin, e.g. ar_scan_visible_12345 for uin 12345.
      AlbumManager2.getPrefs().putValue("ar_scan_visible_" + l, localAlbumListData.scanVisible);
      paramNetResponse.setHasMore(localAlbumListData.hasMore);
    }
    return true;
  }
}
