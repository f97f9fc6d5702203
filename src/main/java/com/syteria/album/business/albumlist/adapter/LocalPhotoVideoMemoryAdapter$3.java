/*
 * Runnable that, when run, records the start date of the given LocalPhotoEventGroupCacheData as a
 * closed album day in the CloseDayManager singleton.
 */
package com.syteria.album.business.albumlist.adapter;

import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;

import unnamed.CloseDayManager;
import unnamed.LocalPhotoAdapter;

 public class LocalPhotoVideoMemoryAdapter$3 implements Runnable {

 final /* synthetic */ LocalPhotoAdapter adapter;

 final /* synthetic */ LocalPhotoEventGroupCacheData cacheData;

 public LocalPhotoVideoMemoryAdapter$3(LocalPhotoAdapter paramLocalPhotoAdapter, LocalPhotoEventGroupCacheData paramLocalPhotoEventGroupCacheData) {
 this.adapter = paramLocalPhotoAdapter;
 this.cacheData = paramLocalPhotoEventGroupCacheData;
 }

 @Override
 public void run() {
 // mStartDate is read when run executes, not at construction, so a change made to the cache data
 // in between is what gets recorded.
 CloseDayManager.getInstance().addCloseAlbumDay(Long.valueOf(this.cacheData.mStartDate));
 }
 }
