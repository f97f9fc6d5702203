/*
 * On success, hands the request's albumId, photo list and is_from_search_result flag to the static
 * addPhotosToAlbum together with false and 4. This differs from PhotoListAddFromSearchHandler only
 * in that value, which it passes as 5. Failures do nothing.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.album.protocol.AbsCompatRequest;

import java.util.ArrayList;

class PhotoListAddHandler implements QbossRequestListener
{
    final AlbumManager albumManager;

    PhotoListAddHandler(AlbumManager albumManager)
    {
        this.albumManager = albumManager;
    }

    @Override
    public boolean onResponse(AbsCompatRequest request, NetResponse response)
    {
        if (response.getSucceed())
        {
            String albumId = (String)request.getParam("albumId");
            ArrayList photoList = (ArrayList)request.getParam("photolist");
            Boolean fromSearchResult = (Boolean)request.getParam("is_from_search_result");
            AlbumManager.addPhotosToAlbum(albumManager, albumId, photoList, false, 4, fromSearchResult);
        }
        return true;
    }
}
