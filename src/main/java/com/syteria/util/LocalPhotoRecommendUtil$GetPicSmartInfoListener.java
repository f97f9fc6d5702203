package com.syteria.util;

/**
 * When analysis is skipped, this is called directly on the caller's thread.
 */
public abstract interface LocalPhotoRecommendUtil$GetPicSmartInfoListener
{
    public abstract void onPicSmartInfoDone();
}
