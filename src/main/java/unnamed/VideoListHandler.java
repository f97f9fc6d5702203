/*
 * Processes a page of the video list: friends' videos when video_type is 3, and the owner's videos
 * otherwise, each with its own recent-list key and cache lists. Task type is 50 for a first load
 * and 51 for get-more, unless orig_task_type overrides it. With a payload, the videos and albums
 * are saved, and then two retry rules may re-issue the request through retryVideoList and return
 * false. If neither rule fires, an empty first page clears the cached list, the video list is
 * refreshed, and the response gets its bundle, has-more flag and success. Without a payload, a
 * failing return code clears the owner's video list.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import android.os.Bundle;

import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.common.account.LoginData;
import com.syteria.common.business.result.QZoneResult;
import com.tencent.component.app.common.ParcelableWrapper;

import java.util.HashMap;

class VideoListHandler implements QbossRequestListener
{
    final AlbumManager albumManager;

    VideoListHandler(AlbumManager albumManager)
    {
        this.albumManager = albumManager;
    }

    @Override
    public boolean onResponse(AbsCompatRequest request, NetResponse response)
    {
        int taskType = request.isGetMore() ? 51 : 50;
        Integer origTaskType = (Integer)request.getParam("orig_task_type");
        // video_type and key_entrance_type are unboxed without null checks, so every request
        // routed here must carry both.
        int videoType = ((Integer)request.getParam("video_type")).intValue();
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
        Integer refreshCountParam = (Integer)request.getParam("refresh_cache_count");
        int refreshCount;
        if ((refreshCountParam != null) && (refreshCountParam.intValue() > 0))
            refreshCount = refreshCountParam.intValue();
        else
            refreshCount = 0;
        // Starts from now and keeps an earlier first_start_timestamp, so retries measure the
        // six-minute window from the first attempt. For example, a first attempt at 0 ms and a
        // reply at 200000 ms leave 160000 ms before retries stop.
        long firstStartTime = System.currentTimeMillis();
        Long firstStartParam = (Long)request.getParam("first_start_timestamp");
        if ((firstStartParam != null) && (firstStartParam.longValue() < firstStartTime))
            firstStartTime = firstStartParam.longValue();
        int entranceType = ((Integer)request.getParam("key_entrance_type")).intValue();
        HashMap paramsMap = (HashMap)request.getParam("params_map");
        if (response.getData() != null)
        {
            VideoListRsp rsp = (VideoListRsp)response.getData();
            if (videoType == 3)
                albumManager.updateRecentList(albumManager.buildCacheKey(ownerUin, "freindvideolist_all"), rsp.albumInfo);
            else
                albumManager.updateRecentList(albumManager.buildCacheKey(ownerUin, "videolist_all"), rsp.albumInfo);
            if ((rsp.videoList != null) && (!rsp.videoList.isEmpty()))
            {
                boolean isFirstPage;
                // Only a first load with refreshCount 0 counts as the first page. Get-more pages
                // and retried first loads, which carry a positive refreshCount, pass false to the
                // save calls.
                if ((taskType == 50) && (refreshCount == 0))
                    isFirstPage = true;
                else
                    isFirstPage = false;
                if (videoType == 3)
                    albumManager.albumCache.saveFriendVideoList(rsp.videoList, isFirstPage);
                else
                    albumManager.albumCache.saveVideoList(rsp.videoList, isFirstPage);
                if ((rsp.albumList != null) && (!rsp.albumList.isEmpty()))
                    albumManager.albumCache.saveVideoAlbumList(ownerUin, rsp.albumList, isFirstPage);
            }
            // the server reports more data but sent an empty page: ask again, for up to six minutes
            if ((rsp.newCnt != 0) && (rsp.videoList != null) && (rsp.videoList.isEmpty()) && (System.currentTimeMillis() - firstStartTime < 360000L))
            {
                // The retry passes on the same refreshCount and first start time, so the window
                // keeps counting from the first attempt.
                albumManager.retryVideoList(ownerUin, fromPictureViewer, taskType, ((QZoneResult)response.getResult()).what, refreshCount, firstStartTime, 2, entranceType, request.getCallback(), paramsMap);
                return false;
            }
            // keep loading the first page until at least 15 videos have arrived
            if ((taskType == 50) && (rsp.newCnt != 0) && (rsp.videoList != null) && (System.currentTimeMillis() - firstStartTime < 360000L))
            {
                // For example, 6 videos from earlier rounds plus 4 now gives 10, which is below
                // 15, so the request is re-issued with 10 as its refresh count; 6 plus 9 gives 15,
                // and loading stops.
                int loadedCount = refreshCount + rsp.videoList.size();
                if (loadedCount < 15)
                {
                    albumManager.retryVideoList(ownerUin, fromPictureViewer, taskType, ((QZoneResult)response.getResult()).what, loadedCount, firstStartTime, 2, entranceType, request.getCallback(), paramsMap);
                    return false;
                }
            }
            // The clear only happens on a first load that had no earlier retries, and it uses the
            // current login uin rather than ownerUin.
            if ((taskType == 50) && (rsp.newCnt == 0) && (rsp.videoList != null) && (rsp.videoList.isEmpty()) && (refreshCount == 0))
            {
                if (videoType == 3)
                    albumManager.albumCache.clearFriendVideoList(LoginData.getInstance().getUin());
                else
                    albumManager.albumCache.clearVideoList(LoginData.getInstance().getUin());
            }
            albumManager.refreshVideoList(ownerUin, false, videoType);
            if (fromPictureViewer)
                response.getBundle().putSerializable("response", request.rsp);
            if (paramsMap != null)
            {
                Bundle bundle = new Bundle();
                // requestFrom is unboxed without a null check, so a params_map that is present
                // must contain it; when it is false, the bundle set on the response is empty.
                if (((Boolean)paramsMap.get("requestFrom")).booleanValue())
                {
                    ParcelableWrapper.putArrayListToBundle(bundle, "key_video_recommend_info_list", rsp.videoList);
                    ParcelableWrapper.putArrayListToBundle(bundle, "key_video_album_list", rsp.albumList);
                }
                response.setObjectData(bundle);
            }
            // A non-zero new count is taken to mean more data is available.
            response.setHasMore(rsp.newCnt != 0);
            response.setSucceed(true);
        }
        else if (!AlbumUtils.isSuccess(response.getReturnCode()))
            albumManager.albumCache.clearVideoList(ownerUin);
        return true;
    }
}
