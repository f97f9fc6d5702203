/*
 * Opens the detail page for the activity's jump comment id, and does nothing when that id is null
 * or empty.
 */
package com.syteria.detail.ui.activity;

import android.text.TextUtils;

class QzoneDetailActivity$31
  implements Runnable
{
  final QzoneDetailActivity activity;
  
  QzoneDetailActivity$31(QzoneDetailActivity paramQzoneDetailActivity)
  {
    this.activity = paramQzoneDetailActivity;
  }
  
  public void run()
  {
    if (!TextUtils.isEmpty(QzoneDetailActivity.getJumpCmtId(activity))) {
      QzoneDetailActivity.startDetailPage(activity, QzoneDetailActivity.getJumpCmtId(activity));
    }
  }
}
