/*
 * Runnable that, when run, saves the LocalPhotoEventGroupCacheData given to its constructor, so
 * the save can be handed to whichever thread or queue runs it.
 */
package com.syteria.album.business.albumlist.adapter;

import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;

import unnamed.LocalPhotoAdapter;

 public class LocalPhotoVideoMemoryAdapter$2 implements Runnable {

 final /* synthetic */ LocalPhotoAdapter adapter;

 final /* synthetic */ LocalPhotoEventGroupCacheData cacheData;

 public LocalPhotoVideoMemoryAdapter$2(LocalPhotoAdapter paramLocalPhotoAdapter, LocalPhotoEventGroupCacheData paramLocalPhotoEventGroupCacheData) {
 this.adapter = paramLocalPhotoAdapter;
 this.cacheData = paramLocalPhotoEventGroupCacheData;
 }

 @Override
 public void run() {
 this.cacheData.save();
 }
 }
