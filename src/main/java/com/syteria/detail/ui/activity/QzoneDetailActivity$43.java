/*
 * Saves captured entrance info through FeedCacheManager.
 */
package com.syteria.detail.ui.activity;

import com.syteria.homepage.business.model.BusinessUserInfoData;
import unnamed.FeedCacheManager;

class QzoneDetailActivity$43
  implements Runnable
{
  final QzoneDetailActivity activity;
  final BusinessUserInfoData entranceInfo;
  
  QzoneDetailActivity$43(QzoneDetailActivity paramQzoneDetailActivity, BusinessUserInfoData paramEntranceInfo)
  {
    this.activity = paramQzoneDetailActivity;
    this.entranceInfo = paramEntranceInfo;
  }
  
  public void run()
  {
    FeedCacheManager localFeedCacheManager = FeedCacheManager.getInstance();
    // When getInstance returns null the save is silently dropped.
    if (localFeedCacheManager != null) {
      // The entranceInfo passed to the constructor is handed on as it is, with no null check here.
      localFeedCacheManager.saveEntranceInfo(entranceInfo);
    }
  }
}
