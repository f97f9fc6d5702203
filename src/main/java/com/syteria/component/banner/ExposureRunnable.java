/*
 * Records that one banner page was shown. For each travel sub-group of the page's group, it builds
 * a key from the group source and the sub-group date, looks that key up in the group cache and
 * keeps the hits. Then each photo in every hit gets one more exposure, and each hit's start date
 * goes to CloseDayManager. Finally all collected groups are passed to markGoodPhotosInGroups.
 */
package com.syteria.component.banner;

import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.syteria.misc.localphoto.data.LocalPhotoTravelSubGroupInfo;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.CloseDayManager;
import unnamed.LocalPhotoRecommendUtil;
import unnamed.PhotoEventPageInfo;

public class ExposureRunnable
        implements Runnable
{
    final PhotoEventPageInfo pageInfo;

    public ExposureRunnable(PhotoEventPageInfo pageInfo)
    {
        this.pageInfo = pageInfo;
    }

    @Override
    public void run()
    {
        ArrayList groups = new ArrayList();
        // A null sub-group list leaves groups empty, so only the final marking call runs, and it
        // gets an empty list.
        ArrayList mTravelGroupEachGroupInfo = pageInfo.group.mTravelGroupEachGroupInfo;
        if (mTravelGroupEachGroupInfo != null) {
            Iterator it = mTravelGroupEachGroupInfo.iterator();
            while (it.hasNext()) {
                LocalPhotoTravelSubGroupInfo subGroupInfo = (LocalPhotoTravelSubGroupInfo) it.next();
                String uniKey = LocalPhotoEventGroupCacheData.generateUniKey(pageInfo.group.mSource, subGroupInfo.mDate);
                LocalPhotoEventGroupCacheData cacheData = LocalPhotoEventGroupCacheData.getDataCacheMgr().getGroupByUniKey(uniKey);
                // Sub-groups with no cache entry are skipped, so their photos get no exposure and
                // their dates are not recorded.
                if (cacheData != null)
                    groups.add(cacheData);
            }
        }
        Iterator groupIterator = groups.iterator();
        while (groupIterator.hasNext()) {
            LocalPhotoEventGroupCacheData cacheData = (LocalPhotoEventGroupCacheData) groupIterator.next();
            if (cacheData.mListLocalPhotoDatas != null) {
                Iterator photoIterator = cacheData.mListLocalPhotoDatas.iterator();
                while (photoIterator.hasNext()) {
                    LocalPhotoData photoData = (LocalPhotoData) photoIterator.next();
                    photoData.addExposureTimes();
                }
            }
            CloseDayManager.getInstance().addExposureDynamicDay(Long.valueOf(cacheData.mStartDate));
        }
        LocalPhotoRecommendUtil.markGoodPhotosInGroups(groups);
    }
}
