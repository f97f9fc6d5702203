package com.syteria.commoncode.module.videorecommend.ui;

import com.syteria.util.ToastUtil;

/**
 * Shown when the network check fails; it runs on the UI thread.
 */
class QzoneVideoFullscreenRecommendActivity$2
  implements Runnable
{
  final QzoneVideoFullscreenRecommendActivity this$0;

  QzoneVideoFullscreenRecommendActivity$2(QzoneVideoFullscreenRecommendActivity paramQzoneVideoFullscreenRecommendActivity)
  {
    this.this$0 = paramQzoneVideoFullscreenRecommendActivity;
  }

  @Override
  public void run()
  {
    ToastUtil.show(2131495258);
  }
}
