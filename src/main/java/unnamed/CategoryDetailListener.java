/*
 * Converts a category detail answer into a QZoneResult for the callback that
 * AlbumRemoteImpl.loadCategoryDetail passed in. The return code, success flag and message are
 * always copied, and the callback is called whether or not the request succeeded.
 */
package unnamed;

import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.common.business.result.QZoneResult;
import com.tencent.util.Pair;

import cooperation.qzone.remote.Callback;

import java.util.ArrayList;
import java.util.List;

class CategoryDetailListener
  implements AlbumRequestCallback
{
  final AlbumRemoteImpl remoteImpl;
  final Callback callback;

  CategoryDetailListener(AlbumRemoteImpl remoteImpl, Callback callback)
  {
    this.remoteImpl = remoteImpl;
    this.callback = callback;
  }

  @Override
  public void onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse, int paramInt, String paramString)
  {
    // The response is read without a null check, so a null one throws before the callback.
    QZoneResult localQZoneResult = new QZoneResult();
    localQZoneResult.setReturnCode(paramNetResponse.getReturnCode());
    localQZoneResult.setSucceed(paramNetResponse.getSucceed());
    localQZoneResult.setMessage(paramNetResponse.getMessage());
    // Only a successful CategoryResponse fills the bundle. Its items are split into a pair: the
    // first half becomes photo params and the second half becomes parcelable photos. On failure
    // the callback gets an empty bundle.
    if ((paramNetResponse.getSucceed()) && ((paramNetResponse.getData() instanceof CategoryResponse)))
    {
      CategoryResponse localCategoryResponse = (CategoryResponse)paramNetResponse.getData();
      Pair localPair = AlbumDataConverter.splitCategoryItems(localCategoryResponse.items);
      ArrayList localArrayList1 = AlbumDataConverter.toPhotoParamList((ArrayList)localPair.first);
      ArrayList localArrayList2 = AlbumDataConverter.toParcelableList((List)localPair.second);
      localQZoneResult.setSucceed(true);
      localQZoneResult.getBundle().putBoolean("hasMore", localCategoryResponse.hasMore);
      localQZoneResult.getBundle().putParcelableArrayList("photoParamList", localArrayList1);
      localQZoneResult.getBundle().putParcelableArrayList("responseList", localArrayList2);
    }
    if (this.callback != null)
      this.callback.onResult(localQZoneResult);
  }
}
