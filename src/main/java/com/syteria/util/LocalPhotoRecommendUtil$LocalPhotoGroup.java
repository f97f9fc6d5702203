package com.syteria.util;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mqq.app.MobileQQ;

/**
 * An ordered list of photos. photoCount changes only through addPhoto; adding to photos directly
 * leaves it stale.
 */
public class LocalPhotoRecommendUtil$LocalPhotoGroup
{
    public long startTime;
    public long endTime;
    public ArrayList photos;
    public boolean isLargeGroup;
    public int photoCount;
    public boolean isChecked;
    public boolean isCollapsed;
    public boolean hasVideo;
    public int index;
    public int defaultPriority;
    public boolean isDirty;

    public LocalPhotoRecommendUtil$LocalPhotoGroup()
    {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        // Reads priorityFirst at construction time, after the config has loaded.
        this.defaultPriority = LocalPhotoRecommendUtil.priorityFirst;
        this.photos = new ArrayList();
    }

    public static LocalPhotoRecommendUtil$LocalPhotoGroup createGroup(LocalPhotoRecommendUtil$LocalPhotoData paramLocalPhotoData, long paramLong1, long paramLong2, int paramInt)
    {
        LocalPhotoRecommendUtil$LocalPhotoGroup localLocalPhotoGroup = new LocalPhotoRecommendUtil$LocalPhotoGroup();
        localLocalPhotoGroup.startTime = paramLong1;
        localLocalPhotoGroup.endTime = paramLong2;
        localLocalPhotoGroup.index = paramInt;
        localLocalPhotoGroup.addPhoto(paramLocalPhotoData);
        return localLocalPhotoGroup;
    }

    /**
     * Never returns null; a null list gives an empty group with the given index.
     */
    public static LocalPhotoRecommendUtil$LocalPhotoGroup createGroupFromPhotos(List<LocalPhotoRecommendUtil$LocalPhotoData> paramList, int paramInt) {
        LocalPhotoRecommendUtil$LocalPhotoGroup localLocalPhotoGroup = new LocalPhotoRecommendUtil$LocalPhotoGroup();
        if (paramList != null) {
            for (Iterator localIterator = paramList.iterator(); localIterator.hasNext(); ) {
                LocalPhotoRecommendUtil$LocalPhotoData localLocalPhotoData = (LocalPhotoRecommendUtil$LocalPhotoData) localIterator.next();
                localLocalPhotoGroup.addPhoto(localLocalPhotoData);
            }
        }
        localLocalPhotoGroup.index = paramInt;
        return localLocalPhotoGroup;
    }

    public void addPhoto(LocalPhotoRecommendUtil$LocalPhotoData paramLocalPhotoData)
    {
        this.photos.add(paramLocalPhotoData);
        this.photoCount += 1;
    }

    public void setStartTime(long paramLong) {
        this.startTime = paramLong;
    }

    public void setEndTime(long paramLong) {
        this.endTime = paramLong;
    }

    /**
     * Both values come from the photos list, not the startTime and endTime fields, and are 0 when
     * the list is empty.
     */
    public long getStartTime() {
        return this.photos.size() > 0 ? ((LocalPhotoRecommendUtil$LocalPhotoData)this.photos.get(0)).mDate : 0L;
    }

    public long getEndTime() {
        return this.photos.size() > 0 ? ((LocalPhotoRecommendUtil$LocalPhotoData)this.photos.get(-1 + this.photos.size())).mDate : 0L;
    }
}
