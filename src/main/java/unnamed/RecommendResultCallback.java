/*
 * Passes the album groups from a successful recommendation response to
 * LocalPhotoRecommendUtil.buildAlbumGroups.
 */
package unnamed;

import com.syteria.album.protocol.AbsCompatRequest;

class RecommendResultCallback
implements AlbumRequestCallback
{
    final ViewActionHandler handler;

    RecommendResultCallback(ViewActionHandler paramViewActionHandler)
    {
        this.handler = paramViewActionHandler;
    }

    @Override
    public void onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse, int paramInt, String paramString)
    {
        // A failed response, or data that is null or of another type, is ignored.
        if (paramNetResponse.getSucceed() && paramNetResponse.getData() instanceof RecommendResult)
        {
            LocalPhotoRecommendUtil.buildAlbumGroups(((RecommendResult)paramNetResponse.getData()).albumGroups);
        }
    }
}
