/*
 * Runnable that shows one fixed string-resource toast when run; checkNetwork posts it through
 * runOnUiThread when the network check fails, so the toast is raised on the UI thread.
 */
package com.syteria.commoncode.module.videorecommend.ui;

import com.syteria.util.ToastUtil;

class QzoneVideoFullscreenRecommendActivity$2
  implements Runnable
{
  final QzoneVideoFullscreenRecommendActivity activity;

  QzoneVideoFullscreenRecommendActivity$2(QzoneVideoFullscreenRecommendActivity paramQzoneVideoFullscreenRecommendActivity)
  {
    this.activity = paramQzoneVideoFullscreenRecommendActivity;
  }

  @Override
  public void run()
  {
    ToastUtil.show(2131495258);
  }
}
