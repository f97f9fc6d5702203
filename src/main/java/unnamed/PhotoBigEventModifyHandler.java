/*
 * After a successful big-event edit, cleans the photo cache under the request's cacheKey and
 * merges the love-album time events sent with the request into the cached copy of the same album.
 * Each non-null event is converted to a TimeEvent and looked up by its day key. A match takes the
 * new info, otherwise the event is appended, and the album is saved once if anything changed.
 * Nothing is merged when the request album, its event list or the cached album is missing.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import android.text.TextUtils;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.data.model.LoveAlbumTimeEvent;
import com.syteria.album.data.model.TimeEvent;
import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.common.account.LoginData;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

class PhotoBigEventModifyHandler implements QbossRequestListener
{
    final AlbumManager albumManager;

    PhotoBigEventModifyHandler(AlbumManager albumManager)
    {
        this.albumManager = albumManager;
    }

    @Override
    public boolean onResponse(AbsCompatRequest request, NetResponse response)
    {
        if (QZLog.isDevelopLevel())
            QZLog.d("AlbumManager", 4, "onModifyPhotoBigEventResponse retcode:" + response.getReturnCode() + " msg:" + response.getMessage());
        if (response.getSucceed())
        {
            String cacheKey = (String)request.getParam("cacheKey");
            if (!TextUtils.isEmpty(cacheKey))
                PhotoCacheCleaner.clean(cacheKey);
            AlbumCacheData requestAlbum = (AlbumCacheData)request.getParam("album");
            if ((requestAlbum != null) && (requestAlbum.loveAlbumTimeEventList != null) && (requestAlbum.loveAlbumTimeEventList.size() > 0))
            {
                boolean changed = false;
                AlbumCacheData cachedAlbum = albumManager.albumCache.getAlbum(LoginData.getInstance().getUin(), requestAlbum.albumid);
                if (cachedAlbum != null)
                {
                    for (LoveAlbumTimeEvent loveEvent : (ArrayList<LoveAlbumTimeEvent>)requestAlbum.loveAlbumTimeEventList)
                    {
                        if (loveEvent != null)
                        {
                            TimeEvent timeEvent = TimeEvent.fromLoveEvent(loveEvent);
                            // Lookup uses the day key of the event time, so an event whose day is
                            // already present updates that entry's info rather than adding a
                            // second entry.
                            TimeEvent existingEvent = PhotoPreviewUtil.findTimeEvent(cachedAlbum, AdapterFactory.toDayKey(loveEvent.time));
                            if (existingEvent == null)
                                cachedAlbum.timeEventData.add(timeEvent);
                            else
                                existingEvent.info = timeEvent.info;
                            changed = true;
                        }
                    }
                    // Saving only when changed skips the cache write when every event in the list
                    // was null.
                    if (changed)
                        albumManager.albumCache.saveAlbumCache(cachedAlbum);
                }
            }
        }
        return true;
    }
}
