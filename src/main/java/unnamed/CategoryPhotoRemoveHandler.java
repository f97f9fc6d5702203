/*
 * Updates the category cache after a successful category operation, using the operation type,
 * photo list and category summary the request carried. Operation type 5 deletes the category
 * outright. Any other type removes the listed photos from the category's pics fetched with value
 * 1. It then either saves the summary, also removing those photos from the value-0 pics when the
 * summary has three or fewer photos, or deletes the category when the count is zero or less.
 * Finally it hands the summary back on the response data.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.album.data.model.PhotoCategorySinglePicInfo;
import com.syteria.album.data.model.PhotoCategorySummaryInfo;
import com.syteria.album.protocol.AbsCompatRequest;

import java.util.ArrayList;

class CategoryPhotoRemoveHandler
  implements QbossRequestListener
{
  final AlbumManager albumManager;

  CategoryPhotoRemoveHandler(AlbumManager albumManager)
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
      ArrayList localArrayList1 = (ArrayList)paramAbsCompatRequest.getParam("photolist");
      PhotoCategorySummaryInfo localPhotoCategorySummaryInfo = (PhotoCategorySummaryInfo)paramAbsCompatRequest.getParam("categorySummaryInfo");
      CategoryOperationData localCategoryOperationData = (CategoryOperationData)localObject;
      // A nonzero resultCode or a missing summary leaves both the cache and the response data
      // unchanged.
      if ((localCategoryOperationData.resultCode == 0) && (localPhotoCategorySummaryInfo != null))
      {
        if (i == 5)
        {
          this.albumManager.albumCache.deleteCategory(localPhotoCategorySummaryInfo);
        }
        else
        {
          if ((localArrayList1 != null) && (localArrayList1.size() > 0))
          {
            ArrayList localArrayList2 = this.albumManager.albumCache.getCategoryPics(localPhotoCategorySummaryInfo.uin, localPhotoCategorySummaryInfo.categoryType, localPhotoCategorySummaryInfo.categoryId, 1, 0, 0);
            // Each requested id is compared with every pic's lloc, so every cached pic with a
            // matching lloc is removed; the pic list is read once, before the loop.
            for (String str2 : (ArrayList<String>)localArrayList1)
            {
              if ((localArrayList2 != null) && (localArrayList2.size() > 0))
              {
                for (PhotoCategorySinglePicInfo localPhotoCategorySinglePicInfo2 : (ArrayList<PhotoCategorySinglePicInfo>)localArrayList2)
                {
                  if (str2.equals(localPhotoCategorySinglePicInfo2.lloc))
                    this.albumManager.albumCache.removeCategoryPic(localPhotoCategorySinglePicInfo2, 1);
                }
              }
            }
          }
          // For example, photoNumber 3 saves the summary and also runs the value-0 removal, 4 only
          // saves it, and 0 deletes the category.
          if (localPhotoCategorySummaryInfo.photoNumber > 0L)
          {
            this.albumManager.albumCache.saveCategorySummary(localPhotoCategorySummaryInfo);
            if (localPhotoCategorySummaryInfo.photoNumber <= 3L)
            {
              // This value-0 pic list is fetched only for categories with three or fewer photos
              // and is cleaned by the same lloc match as above.
              ArrayList localArrayList3 = this.albumManager.albumCache.getCategoryPics(localPhotoCategorySummaryInfo.uin, localPhotoCategorySummaryInfo.categoryType, localPhotoCategorySummaryInfo.categoryId, 0, 0, 0);
              if (localArrayList1 != null)
              {
                for (String str1 : (ArrayList<String>)localArrayList1)
                {
                  if ((localArrayList3 != null) && (localArrayList3.size() > 0))
                  {
                    for (PhotoCategorySinglePicInfo localPhotoCategorySinglePicInfo1 : (ArrayList<PhotoCategorySinglePicInfo>)localArrayList3)
                    {
                      if (str1.equals(localPhotoCategorySinglePicInfo1.lloc))
                        this.albumManager.albumCache.removeCategoryPic(localPhotoCategorySinglePicInfo1, 0);
                    }
                  }
                }
              }
            }
          }
          else
          {
            this.albumManager.albumCache.deleteCategory(localPhotoCategorySummaryInfo);
          }
          // Callers reading the response data find the request's summary in categorySummary;
          // operation type 5 does not set it.
          localCategoryOperationData.categorySummary = localPhotoCategorySummaryInfo;
        }
      }
    }
    return true;
  }
}
