/*
 * Processes a page of the photo-category list for an owner uin. Request parameters supply the task
 * type (10 for a first load, 11 for get-more, replaced by orig_task_type when present), the
 * refresh count, the first start time and the entrance type. The reply is then stored in
 * CacheStorage, the category cache, the recent list and the page state, in that order. If
 * shouldRetryPhotoCategory asks for another attempt, the method returns false. Otherwise, a first
 * load that came back with a zero new count, an empty video list and no earlier refreshes clears
 * the current login's category cache.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.common.account.LoginData;

import java.util.HashMap;

class PhotoCategoryListHandler implements QbossRequestListener
{
    final AlbumManager albumManager;

    PhotoCategoryListHandler(AlbumManager albumManager)
    {
        this.albumManager = albumManager;
    }

    @Override
    public boolean onResponse(AbsCompatRequest request, NetResponse response)
    {
        int taskType;
        if (request.isGetMore())
            taskType = 11;
        else
            taskType = 10;
        Integer origTaskType = (Integer)request.getParam("orig_task_type");
        if (origTaskType != null)
            taskType = origTaskType.intValue();
        if ((Integer)request.getParam("orig_result_what") != null)
        {
        }
        long ownerUin = ((Long)request.getParam("owner_uin")).longValue();
        boolean fromPictureViewer = false;
        Boolean fromPictureViewerParam = (Boolean)request.getParam("from_picture_viewer");
        if (fromPictureViewerParam != null)
            fromPictureViewer = fromPictureViewerParam.booleanValue();
        int refreshCount = 0;
        Integer refreshCountParam = (Integer)request.getParam("refresh_cache_count");
        // Missing or non-positive counts become 0, so refreshCount is never negative.
        if ((refreshCountParam != null) && (refreshCountParam.intValue() > 0))
            refreshCount = refreshCountParam.intValue();
        long firstStartTime = System.currentTimeMillis();
        Long firstStartParam = (Long)request.getParam("first_start_timestamp");
        // The earlier of now and the stored timestamp is kept. If the request first started at
        // 1000 ms and now is 5000 ms, 1000 is used; a stored 9000 would be ignored in favour of
        // 5000.
        if ((firstStartParam != null) && (firstStartParam.longValue() < firstStartTime))
            firstStartTime = firstStartParam.longValue();
        int entranceType = ((Integer)request.getParam("key_entrance_type")).intValue();
        HashMap paramsMap = (HashMap)request.getParam("params_map");
        if (response.getData() != null)
        {
            VideoListRsp rsp = (VideoListRsp)response.getData();
            CacheStorage.getInstance().put("photocategory_data_error_" + ownerUin, false);
            CacheStorage.getInstance().put("photocategory_" + ownerUin, rsp.categoryData);
            albumManager.updatePhotoCategoryCache(taskType, ownerUin, rsp);
            albumManager.updateRecentList(albumManager.buildCacheKey(ownerUin, "recentlist_all"), rsp.albumInfo);
            albumManager.updatePhotoCategoryPage(taskType, ownerUin, refreshCount, rsp);
            if (albumManager.shouldRetryPhotoCategory(request, response, taskType, ownerUin, fromPictureViewer, refreshCount, firstStartTime, entranceType, rsp))
                return false;
            if ((taskType == 10) && (rsp.newCnt == 0) && (rsp.videoList != null) && (rsp.videoList.isEmpty()) && (refreshCount == 0))
                albumManager.albumCache.clearPhotoCategory(LoginData.getInstance().getUin());
        }
        return true;
    }
}
