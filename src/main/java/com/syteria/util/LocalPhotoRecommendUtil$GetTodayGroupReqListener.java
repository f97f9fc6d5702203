package com.syteria.util;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;

import java.util.ArrayList;

/**
 * For a null list, requestTodayGroups hands false and 0 to the notify task.
 */
public abstract interface LocalPhotoRecommendUtil$GetTodayGroupReqListener
{
    public abstract void onTodayGroup(ArrayList<LocalPhotoEventGroupCacheData> paramArrayList, boolean paramBoolean, int paramInt);
}
