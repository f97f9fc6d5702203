/*
 * Applies a successful category summary update to the cache, following a category id that the
 * response may remap. The request's summary gets the new nick, and its categoryId is swapped
 * through the response's id map. The cache entry is then updated, and duplicate summaries under
 * the new id are merged. The face status is set from the operation type. The summary is saved, and
 * every pic filed under the old id is saved against the surviving summary's id. The final summary
 * is returned in the response data.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.album.data.model.PhotoCategorySinglePicInfo;
import com.syteria.album.data.model.PhotoCategorySummaryInfo;
import com.syteria.album.protocol.AbsCompatRequest;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

class CategorySummaryUpdateHandler
  implements QbossRequestListener
{
  final AlbumManager albumManager;

  CategorySummaryUpdateHandler(AlbumManager albumManager)
  {
    this.albumManager = albumManager;
  }

  @Override
  public boolean onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse)
  {
    Object localObject = paramNetResponse.getData();
    if ((localObject instanceof CategoryOperationData))
    {
      int i = ((Integer)paramAbsCompatRequest.getParam("operationType")).intValue();
      String str1 = (String)paramAbsCompatRequest.getParam("nick");
      PhotoCategorySummaryInfo localPhotoCategorySummaryInfo1 = (PhotoCategorySummaryInfo)paramAbsCompatRequest.getParam("categorySummaryInfo");
      CategoryOperationData localCategoryOperationData = (CategoryOperationData)localObject;
      if ((localCategoryOperationData.resultCode == 0) && (localPhotoCategorySummaryInfo1 != null))
      {
        // The original id is kept before remapping because the summary update and both pic lookups
        // below still use it.
        String str2 = localPhotoCategorySummaryInfo1.categoryId;
        // A null or empty nick keeps the summary's existing nick.
        if ((str1 != null) && (str1.length() > 0))
          localPhotoCategorySummaryInfo1.nick = str1;
        if ((localCategoryOperationData.categoryIdMap != null) && (localCategoryOperationData.categoryIdMap.size() > 0))
        {
          // An entry whose key equals the current id replaces it, e.g. a map {a=b} turns id a into
          // b, and an id absent from the map is kept. The id changes inside the loop, so a later
          // entry can match the new value, and the outcome can then depend on the map's iteration
          // order.
          for (Map.Entry localEntry : (Set<Map.Entry>)localCategoryOperationData.categoryIdMap.entrySet())
          {
            if ((localPhotoCategorySummaryInfo1.categoryId != null) && (localPhotoCategorySummaryInfo1.categoryId.equals(localEntry.getKey())))
              localPhotoCategorySummaryInfo1.categoryId = ((String)localEntry.getValue());
          }
        }
        // updateCategorySummary receives the possibly remapped summary together with the old id.
        this.albumManager.albumCache.updateCategorySummary(localPhotoCategorySummaryInfo1, str2);
        // Summaries are looked up by the new id; merging happens only when at least two are found.
        ArrayList localArrayList = this.albumManager.albumCache.getCategorySummaries(localPhotoCategorySummaryInfo1.uin, localPhotoCategorySummaryInfo1.categoryType, localPhotoCategorySummaryInfo1.categoryId);
        PhotoCategorySummaryInfo localPhotoCategorySummaryInfo2;
        if ((localArrayList != null) && (localArrayList.size() > 1))
        {
          // merge the second summary into the first one and drop it
          localPhotoCategorySummaryInfo2 = (PhotoCategorySummaryInfo)localArrayList.get(0);
          // Only the first two entries are combined, and a third or later one is left as it is.
          // For example, counts 4 and 6 give the first entry 10, and it takes the second entry's
          // hasMore and pageStr.
          PhotoCategorySummaryInfo localPhotoCategorySummaryInfo3 = (PhotoCategorySummaryInfo)localArrayList.get(1);
          String str3 = null;
          if ((localPhotoCategorySummaryInfo2 != null) && (localPhotoCategorySummaryInfo3 != null))
          {
            str3 = localPhotoCategorySummaryInfo3.avatarUrl;
            localPhotoCategorySummaryInfo2.photoNumber += localPhotoCategorySummaryInfo3.photoNumber;
            localPhotoCategorySummaryInfo2.hasMore = localPhotoCategorySummaryInfo3.hasMore;
            localPhotoCategorySummaryInfo2.pageStr = localPhotoCategorySummaryInfo3.pageStr;
          }
          // The second entry's avatarUrl is passed to the removal; it stays null when the first
          // entry is null.
          if (localPhotoCategorySummaryInfo3 != null)
            this.albumManager.albumCache.removeCategorySummary(localPhotoCategorySummaryInfo3, str3);
          // When the first entry is null, the request's own summary is used instead.
          if (localPhotoCategorySummaryInfo2 == null)
            localPhotoCategorySummaryInfo2 = localPhotoCategorySummaryInfo1;
        }
        else
        {
          localPhotoCategorySummaryInfo2 = localPhotoCategorySummaryInfo1;
        }
        // Operation 1 sets faceStatus 1 and operation 2 sets 2; other types keep the current
        // faceStatus.
        switch (i)
        {
        case 1:
          localPhotoCategorySummaryInfo2.faceStatus = 1;
          break;
        case 2:
          localPhotoCategorySummaryInfo2.faceStatus = 2;
          break;
        default:
          break;
        }
        this.albumManager.albumCache.saveCategorySummary(localPhotoCategorySummaryInfo2);
        // Pics are fetched by the old id with values 0 and then 1. Each is re-pointed at the
        // surviving summary's id and saved with the old id passed alongside.
        ArrayList localArrayList1 = this.albumManager.albumCache.getCategoryPics(localPhotoCategorySummaryInfo2.uin, localPhotoCategorySummaryInfo2.categoryType, str2, 0, 0, 0);
        if ((localArrayList1 != null) && (localArrayList1.size() > 0))
        {
          for (PhotoCategorySinglePicInfo localPhotoCategorySinglePicInfo2 : (ArrayList<PhotoCategorySinglePicInfo>)localArrayList1)
          {
            localPhotoCategorySinglePicInfo2.categoryId = localPhotoCategorySummaryInfo2.categoryId;
            this.albumManager.albumCache.saveCategoryPic(localPhotoCategorySinglePicInfo2, 0, str2);
          }
        }
        ArrayList localArrayList2 = this.albumManager.albumCache.getCategoryPics(localPhotoCategorySummaryInfo2.uin, localPhotoCategorySummaryInfo2.categoryType, str2, 1, 0, 0);
        if (localArrayList2 != null)
        {
          for (PhotoCategorySinglePicInfo localPhotoCategorySinglePicInfo1 : (ArrayList<PhotoCategorySinglePicInfo>)localArrayList2)
          {
            localPhotoCategorySinglePicInfo1.categoryId = localPhotoCategorySummaryInfo2.categoryId;
            this.albumManager.albumCache.saveCategoryPic(localPhotoCategorySinglePicInfo1, 1, str2);
          }
        }
        localCategoryOperationData.categorySummary = localPhotoCategorySummaryInfo2;
      }
    }
    return true;
  }
}
