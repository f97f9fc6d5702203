/*
 * Runnable that builds extra photo groups for a load-more pass and requests event info for them.
 * It clusters the photos using the manager's interval, distance and per-group limit, converts the
 * clusters to cache data, and adds the groups checked today since lastLoadMoreTime. It then sorts
 * the list, stamps checkStartTime just before the request, and passes a MoreGroupResultCallback
 * wrapping this runnable.
 */
package com.syteria.misc.localphoto.mgr;

import java.util.ArrayList;

import unnamed.LocalPhotoGuideManager;
import unnamed.LocalPhotoRecommendUtil;
import unnamed.MoreGroupLoadedCallback;
import unnamed.MoreGroupResultCallback;

public class LocalPhotoGuideManager$8$1 implements Runnable
{
    public final MoreGroupLoadedCallback owner;
    final ArrayList list;

    public LocalPhotoGuideManager$8$1(MoreGroupLoadedCallback paramMoreGroupLoadedCallback, ArrayList paramArrayList)
    {
        this.owner = paramMoreGroupLoadedCallback;
        this.list = paramArrayList;
    }

    public void run()
    {
        ArrayList localArrayList = LocalPhotoRecommendUtil.convertToCacheData(LocalPhotoRecommendUtil.clusterAlbumPhotos(this.list, this.owner.owner.intervalHour, this.owner.owner.validDistance, this.owner.owner.groupPhotoLimit, 1, true));
        this.owner.owner.addGroupsCheckedToday(localArrayList, this.owner.owner.lastLoadMoreTime);

        this.owner.owner.sortGroupList(localArrayList);

        this.owner.owner.checkStartTime = System.currentTimeMillis();
        LocalPhotoRecommendUtil.requestEventInfo(localArrayList, 1, new MoreGroupResultCallback(this), "LocalPhotoRecommendUtil.saveReturnGroupCardIdLoadMoreSp1");
    }
}
