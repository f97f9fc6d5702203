package com.syteria.util;

/**
 * Passed to fetchCloudPhotoInfo and requestPhotoAdapt; a null listener is ignored.
 */
public abstract interface LocalPhotoRecommendUtil$GetCloudPhotoInfoFinishListener
{
    public abstract void onCloudPhotoInfoFinish();
}
