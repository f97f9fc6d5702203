/*
 * Refreshes the UIN cache for the account returned by LoginData.
 */
package com.syteria.detail.ui.activity;

import com.syteria.common.account.LoginData;

import unnamed.FeedStateManager;
import unnamed.UinCacheManager;

class QzoneDetailActivity$30
  implements Runnable
{
  final QzoneDetailActivity activity;
  
  QzoneDetailActivity$30(QzoneDetailActivity paramQzoneDetailActivity)
  {
    this.activity = paramQzoneDetailActivity;
  }
  
  public void run()
  {
    // The returned instance is not used here.
    FeedStateManager.getInstance();
    UinCacheManager.getInstance().refreshByUin(LoginData.getInstance().getUin());
  }
}
