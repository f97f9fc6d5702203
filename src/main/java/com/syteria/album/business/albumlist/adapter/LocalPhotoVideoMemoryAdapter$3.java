package com.syteria.album.business.albumlist.adapter;

import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;

import unnamed.CloseDayManager;
import unnamed.LocalPhotoAdapter;

 /**
  * Runnable that records the captured group's start date as a closed album day. mStartDate is
  * boxed to Long for the call.
  */
 public class LocalPhotoVideoMemoryAdapter$3 implements Runnable {

 final /* synthetic */ LocalPhotoAdapter this$0;

 final /* synthetic */ LocalPhotoEventGroupCacheData val$cacheData;

 public LocalPhotoVideoMemoryAdapter$3(LocalPhotoAdapter paramLocalPhotoAdapter, LocalPhotoEventGroupCacheData paramLocalPhotoEventGroupCacheData) {
 this.this$0 = paramLocalPhotoAdapter;
 this.val$cacheData = paramLocalPhotoEventGroupCacheData;
 }

 @Override
 public void run() {
 CloseDayManager.getInstance().addCloseAlbumDay(Long.valueOf(this.val$cacheData.mStartDate));
 }
 }
