/*
 * Loads saved banner counters from the shared multi-process local config into the given manager
 * when run, along with tuning values from the PhotoUpload group of the Qzone config.
 */
package com.syteria.album.business.photogroupgrade;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;

import unnamed.UploadBehaviorMgr;

public class UploadBehaviorMgr$1
  implements Runnable
{
  final UploadBehaviorMgr manager;

  public UploadBehaviorMgr$1(UploadBehaviorMgr paramUploadBehaviorMgr)
  {
    this.manager = paramUploadBehaviorMgr;
  }
  
  @Override
  public void run()
  {
    UploadBehaviorMgr.setExposureCount(this.manager, LocalMultiProcConfig.getInt("key_banner_photo_group_expousre", 0));
    UploadBehaviorMgr.setClickCount(this.manager, LocalMultiProcConfig.getInt("key_banner_photo_group_click", 0));
    UploadBehaviorMgr.setGifExposureCount(this.manager, LocalMultiProcConfig.getInt("key_banner_gif_exposure", 0));
    UploadBehaviorMgr.setGifClickCount(this.manager, LocalMultiProcConfig.getInt("key_banner_gif_click", 0));
    boolean bool = false;
    // The flag is stored as an int, and only the value 1 means true, so a missing key (default 0)
    // reads as false.
    if (LocalMultiProcConfig.getInt("key_banner_gif_last_expouse_already", 0) == 1) {
      bool = true;
    }
    UploadBehaviorMgr.setLastGifExposed(this.manager, bool);
    // The rate difference defaults to 0.0 and the valid-count threshold to 5 when the config has
    // no entry.
    UploadBehaviorMgr.setMinDiff(this.manager, QzoneConfig.getInstance().getConfig("PhotoUpload", "BannerPhotoGifRateDif", 0.0F));
    UploadBehaviorMgr.setThreshold(this.manager, QzoneConfig.getInstance().getConfig("PhotoUpload", "banner_phto_gif_valid_cnt", 5));
  }
}
