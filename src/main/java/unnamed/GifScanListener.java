/*
 * Handles photos loaded for LocalPhotoRecommendManager and tries to build one gif event group from
 * them. Photos are clustered as type 4, using the config interval and distance and
 * PhotoUploadUtil's per-group cap, then converted to cache data. When the owner's needCreateGif is
 * 1, each photo not yet gif-checked is offered to LocalPhotoGifUtil and each group is saved. The
 * util's group then becomes a gif cache group holding the util's selected photos. A built group
 * goes to requestEventInfo with GroupLoadListener; otherwise the owner's checking flag is cleared
 * and nothing is delivered.
 */
package unnamed;

import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.syteria.util.PhotoUploadUtil;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.Iterator;

class GifScanListener
implements LocalPhotoCallback
{

    GifScanListener(LocalPhotoRecommendManager localphotorecommendmanager)
    {
        owner = localphotorecommendmanager;
    }

    @Override
    public void onPhotosLoaded(ArrayList arraylist)
    {
        ArrayList arraylist1;
        int i;
        int j;
        int k;
        String s;
        arraylist1 = new ArrayList();
        i = QzoneConfig.getInstance().getConfig("PhotoUpload", "secondary_album_photo_group_interval_hour", 60);
        j = QzoneConfig.getInstance().getConfig("PhotoUpload", "secondary_album_photo_group_valid_distance", 1000);
        k = PhotoUploadUtil.getMaxPhotoCountPerGroup();
        QZLog.d("LocalPhotoRecommendManager", 2, (new StringBuilder()).append("\u3010feeds\u3011localPhotoScan gif getPeriodicPhotos  onLocalPhotoLoaded infos : ").append(arraylist != null ? arraylist.size() : 0).toString());
        ArrayList clusteredgroups = LocalPhotoRecommendUtil.clusterAlbumPhotos(arraylist, i, j, k, 4, true);
        ArrayList cachedatas = LocalPhotoRecommendUtil.convertToCacheData(clusteredgroups);
        // The gif group key is the current time in milliseconds as a decimal string.
        s = (new StringBuilder()).append("").append(System.currentTimeMillis()).toString();
        LocalPhotoGifUtil localphotogifutil = new LocalPhotoGifUtil();
        if (owner.needCreateGif == 1)
        {
            localphotogifutil.clear();
            for (Iterator iterator = cachedatas.iterator(); iterator.hasNext();)
            {
                LocalPhotoEventGroupCacheData localphotoeventgroupcachedata = (LocalPhotoEventGroupCacheData)iterator.next();
                Iterator iterator1 = localphotoeventgroupcachedata.mListLocalPhotoDatas.iterator();
                while (iterator1.hasNext()) 
                {
                    LocalPhotoData localphotodata = (LocalPhotoData)iterator1.next();
                    if (!localphotodata.mHasDoGifCheck)
                        localphotogifutil.addPhotoDefault(localphotodata);
                }
                // Each group is saved after its photos were offered, whether or not any of them
                // was.
                localphotoeventgroupcachedata.save();
            }

            LocalPhotoGroup localphotogroup = localphotogifutil.createGroup(s, 4);
            if (localphotogroup != null)
            {
                LocalPhotoEventGroupCacheData gifgroup = LocalPhotoEventGroupCacheData.createFromContentResolver(localphotogroup);
                gifgroup.mIsGif = true;
                gifgroup.mListLocalPhotoDatas = localphotogifutil.selectGifPhotos();
                arraylist1.add(gifgroup);
            }
        }
        // The list holds at most the one gif group. It is empty when needCreateGif was not 1 or
        // when the util built no group.
        if (arraylist1.size() > 0)
        {
            LocalPhotoRecommendUtil.requestEventInfo(arraylist1, 0, new GroupLoadListener(this), null);
        } else
        {
            LocalPhotoRecommendManager.setChecking(owner, false);
        }
    }

    final LocalPhotoRecommendManager owner;
}
