/*
 * Turns one cached photo event group into one banner page. setGroup walks the group's photo list
 * from the end and keeps up to maxCount photos that are not uploaded and have never been shown,
 * and every other method works on that visiblePhotos list. getPhotoPaths and getLocalMediaMap turn
 * the visible photos into the path list and the path-keyed media map that go to the upload screen.
 * bindPoi attaches a place to a photo that has GPS data. markExposed records one exposure per
 * instance: it counts an exposure on each photo, posts a task, sends reports and records the
 * group's start day.
 */
package com.syteria.component.banner;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.GlobalEnvImpl;
import com.syteria.util.LocalPhotoDayStateManager;
import com.syteria.util.LocalPhotoRecommendUtil.LocalPhotoData;
import com.syteria.util.StringUtil;
import com.tencent.mobileqq.activity.photo.LocalMediaInfo;

import cooperation.qzone.LbsDataV2;
import cooperation.qzone.video.QzoneVideoBeaconReport;

import java.util.ArrayList;
import java.util.HashMap;

import mqq.app.MobileQQ;

import unnamed.PhotoExposureTask;

public class LocalPhotoEventGuideBanner$PagerItemInfo {
    /**
     * Index of the photo currently shown. nextPosition advances it cyclically, and the adapter
     * resets it to 0 each time the page is bound.
     */
    public int position;

    public LocalPhotoEventGroupCacheData group;

    /**
     * Set by the adapter when place or festival data arrives for this page. The adapter's
     * getItemPosition redraws the page once and then clears the flag.
     */
    public boolean selected;

    /**
     * Makes markExposed run once per instance. setGroup does not reset it, but setData builds new
     * instances that start unexposed.
     */
    public boolean exposed;

    public boolean hasVideo;

    /**
     * Filtered subset of the group's photos, at most maxCount long and in reverse list order.
     * Paths, the media map, POI binding and exposure counting all use this list, not the full
     * group list.
     */
    public ArrayList<LocalPhotoRecommendUtil.LocalPhotoData> visiblePhotos;

    /**
     * Cap on visiblePhotos. The adapter passes PhotoUploadUtil.getMaxSelectedCount().
     */
    private int maxCount;

    public LocalPhotoEventGuideBanner$PagerItemInfo(LocalPhotoEventGroupCacheData group, int maxCount) {
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
        // The list must exist before setGroup runs, because setGroup clears and refills it.
        visiblePhotos = new ArrayList<>();
        this.maxCount = maxCount;
        setGroup(group);
    }

    /**
     * Rebuilds visiblePhotos from scratch. A null group or a null photo list leaves it empty and
     * leaves hasVideo as it was.
     */
    public void setGroup(LocalPhotoEventGroupCacheData group) {
        this.group = group;
        visiblePhotos.clear();
        if (this.group != null && this.group.mListLocalPhotoDatas != null) {
            hasVideo = this.group.mHasVideo;
            int count = 0;
            LocalPhotoRecommendUtil.LocalPhotoData data;
            // Walks backwards and stops after maxCount accepted photos. Example: 5 photos where
            // index 3 is uploaded and maxCount is 2 gives indexes 4 and 2, in that order.
            for (int i = this.group.mListLocalPhotoDatas.size() - 1; i >= 0 && count < maxCount; i--) {
                data = (LocalPhotoRecommendUtil.LocalPhotoData) this.group.mListLocalPhotoDatas.get(i);
                // Skips null entries, uploaded photos and photos whose exposure count is already 1
                // or more.
                if (data != null && !data.mIsUpload && data.mExposureTimes < 1) {
                    visiblePhotos.add(data);
                    count++;

                }
            }
        }

    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Keeps visiblePhotos order and drops photos with an empty path, so the result can be shorter
     * than visiblePhotos.
     */
    public ArrayList getPhotoPaths() {
        ArrayList result = new ArrayList<>();
        for (LocalPhotoRecommendUtil.LocalPhotoData localPhotoData : visiblePhotos) {
            if (localPhotoData != null && !StringUtil.isEmptyString(localPhotoData.mFilePath)) {
                result.add(localPhotoData.mFilePath);
            }
        }

        return result;
    }

    /**
     * Keyed by file path, so two visible photos with the same path collapse into one entry and the
     * later one wins.
     */
    public HashMap<String, LocalMediaInfo> getLocalMediaMap() {
        HashMap<String, LocalMediaInfo> localMediaInfoHashMap = new HashMap<>();
        for (LocalPhotoRecommendUtil.LocalPhotoData localPhotoData : visiblePhotos) {
            if (localPhotoData != null && !StringUtil.isEmptyString(localPhotoData.mFilePath)) {
                LocalMediaInfo localMediaInfo = new LocalMediaInfo();
                localMediaInfo.path = localPhotoData.mFilePath;
                localMediaInfo.fileSize = localPhotoData.mVideoSize;
                localMediaInfo.mDuration = localPhotoData.mVideoDuration;
                localMediaInfo.mMimeType = localPhotoData.mMimeType;

                localMediaInfoHashMap.put(localMediaInfo.path, localMediaInfo);
            }
        }
        return localMediaInfoHashMap;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Adds 1 and wraps to 0 on reaching the visible count. With 3 visible photos the sequence is
     * 0, 1, 2, 0. With no group it returns 0 and leaves position unchanged.
     */
    public int nextPosition() {
        if (group != null) {
            position++;
            if (position >= visiblePhotos.size())
                position = 0;

            return position;
        }

        return 0;
    }

    public void markExposed(int bannerType)
    {
        // Later calls do nothing, even if setGroup has since swapped the group.
        if (group != null && !exposed) {
            exposed = true;

            for (LocalPhotoRecommendUtil.LocalPhotoData localPhotoData : visiblePhotos) {
                // Counts an exposure on each visible photo. setGroup excludes photos whose count
                // is 1 or more, so these photos drop out the next time a page is built from the
                // group.
                localPhotoData.addExposureTimes();
            }
            GlobalEnvImpl.getInstance().postNetworkTask(new PhotoExposureTask(this));
            QzoneVideoBeaconReport.report(LoginData.getInstance().getAccount(), "qzone_album_banner_photo_explode");
            // The third report field is "1" for banner type 3 and "2" for any other type. The
            // group's photo count goes along with it.
            ClickReport.report(80, 3, bannerType == 3 ? "1" : "2", true, new String[]{String.valueOf(group.mPhotoCnt)});
            LocalPhotoDayStateManager.getInstance().addDynamicExposedDay(Long.valueOf(group.mStartDate));

        }
    }


    /**
     * Sets poi only when index is below the visible count and that photo has GPS data. The return
     * value tells attachPoiInfo whether the poi was used, so it knows whether to move on to the
     * next one.
     */
    public boolean bindPoi(LbsDataV2.PoiInfo poi, int index) {
        if (poi != null && visiblePhotos != null && index < visiblePhotos.size()) {
            LocalPhotoRecommendUtil.LocalPhotoData photoData = (LocalPhotoRecommendUtil.LocalPhotoData) visiblePhotos.get(index);
            if (photoData != null && photoData.mGpsInfoLocalImage != null) {
                photoData.mPoiInfo = poi;
                return true;
            }
        }

        return false;
    }
}
