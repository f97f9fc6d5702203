/*
 * Updates a cached album's share members and share attributes from an AlbumShareMemberData
 * response. The album is fetched from the AlbumCacheDataManager singleton by the response's uin
 * and album id. It is given the member list, has its attribute list rebuilt from the response and
 * is saved back. Responses missing album info or share metadata are ignored.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.album.data.AlbumCacheDataManager;
import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.data.model.SharingAlbumClientAttr;
import com.syteria.album.protocol.AbsCompatRequest;

import java.util.ArrayList;

import photo_share_struct.client_attr;

class AlbumShareMemberHandler
  implements QbossRequestListener
{
  final AlbumManager albumManager;

  AlbumShareMemberHandler(AlbumManager albumManager)
  {
    this.albumManager = albumManager;
  }

  @Override
  public boolean onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse)
  {
    if ((paramNetResponse.getData() instanceof AlbumShareMemberData))
    {
      AlbumShareMemberData localAlbumShareMemberData = (AlbumShareMemberData)paramNetResponse.getData();
      if ((localAlbumShareMemberData != null) && (localAlbumShareMemberData.albumInfo != null) && (localAlbumShareMemberData.shareMeta != null))
      {
        long l = localAlbumShareMemberData.albumInfo.uin;
        String str = localAlbumShareMemberData.albumInfo.albumid;
        ArrayList localArrayList1 = localAlbumShareMemberData.memberList;
        AlbumCacheData localAlbumCacheData = AlbumCacheDataManager.getInstance().getAlbum(l, str);
        localAlbumCacheData.setShareAlbumMemberDataList(localArrayList1);
        if ((localAlbumShareMemberData.albumInfo.shareattrs != null) && (localAlbumShareMemberData.albumInfo.shareattrs.size() >= 0))
        {
          // The list is replaced with a new one and each client_attr is wrapped in a
          // SharingAlbumClientAttr in the response's order; an empty shareattrs gives an empty
          // list.
          localAlbumCacheData.sharingAlbumClientAttrArrayList = new ArrayList();
          for (int i = 0; i < localAlbumShareMemberData.albumInfo.shareattrs.size(); i++)
          {
            SharingAlbumClientAttr localSharingAlbumClientAttr = new SharingAlbumClientAttr((client_attr)localAlbumShareMemberData.albumInfo.shareattrs.get(i));
            localAlbumCacheData.sharingAlbumClientAttrArrayList.add(localSharingAlbumClientAttr);
          }
        }
        else if (localAlbumShareMemberData.albumInfo.shareattrs == null)
        {
          // A null shareattrs sets the cached attributes to null instead of keeping the old ones.
          localAlbumCacheData.sharingAlbumClientAttrArrayList = null;
        }
        // One save writes the member list and the attributes together, since both are set before
        // it.
        AlbumCacheDataManager.getInstance().saveAlbumCache(localAlbumCacheData);
      }
    }
    return true;
  }
}
