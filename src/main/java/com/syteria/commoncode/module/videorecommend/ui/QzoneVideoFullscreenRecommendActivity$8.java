package com.syteria.commoncode.module.videorecommend.ui;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

/**
 * Binds and plays the item chosen in showCurrentItem on the UI thread. currentIndex is read when
 * this runs, not when it was posted.
 */
class QzoneVideoFullscreenRecommendActivity$8
  implements Runnable
{
  final QzoneVideoFullscreenRecommendActivity this$0;
  final VideoRecommendInfo val$videoInfo;
  final VideoPlayInfo val$playInfo;

  QzoneVideoFullscreenRecommendActivity$8(QzoneVideoFullscreenRecommendActivity paramQzoneVideoFullscreenRecommendActivity, VideoRecommendInfo paramVideoRecommendInfo, VideoPlayInfo paramVideoPlayInfo)
  {
    this.this$0 = paramQzoneVideoFullscreenRecommendActivity;
    this.val$videoInfo = paramVideoRecommendInfo;
    this.val$playInfo = paramVideoPlayInfo;
  }

  @Override
  public void run()
  {
    if (QzoneVideoFullscreenRecommendActivity.getFullScreenView(this.this$0) != null)
    {
      QzoneVideoFullscreenRecommendActivity.getFullScreenView(this.this$0).setVideoDataOpertaionHelper(this.val$videoInfo, QzoneVideoFullscreenRecommendActivity.getCurrentIndex(this.this$0), QzoneVideoFullscreenRecommendActivity.getCallback(this.this$0));
      QzoneVideoFullscreenRecommendActivity.getFullScreenView(this.this$0).setVideoPlayInfo(this.val$playInfo);
      // No play-info listener is set while the last list item plays.
      BaseVideoManager.getFeedVideoManager().setVideoPlayInfoListener(QzoneVideoFullscreenRecommendActivity.getCurrentIndex(this.this$0) == -1 + QzoneVideoFullscreenRecommendActivity.getRecommendList(this.this$0).size() ? null : QzoneVideoFullscreenRecommendActivity.getPlayInfoListener(this.this$0));
    }
    // playVideo runs even when the view lookup returned null.
    BaseVideoManager.getFeedVideoManager().startVideo(QzoneVideoFullscreenRecommendActivity.getFullScreenView(this.this$0));
  }
}
