/*
 * Runnable that loads a recommendation item into the activity's full-screen view and starts it;
 * showCurrentItem posts it with runOnUiThread. When the view exists, it is bound to the item with
 * the activity's current index and callback and given the play info, and the shared feed video
 * manager's play-info listener is set. startVideo is then called in every case. Index, list and
 * callback are read through the static accessors when run() executes, not when the runnable is
 * built.
 */
package com.syteria.commoncode.module.videorecommend.ui;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

class QzoneVideoFullscreenRecommendActivity$8
  implements Runnable
{
  final QzoneVideoFullscreenRecommendActivity activity;
  final VideoRecommendInfo videoInfo;
  final VideoPlayInfo playInfo;

  QzoneVideoFullscreenRecommendActivity$8(QzoneVideoFullscreenRecommendActivity paramQzoneVideoFullscreenRecommendActivity, VideoRecommendInfo paramVideoRecommendInfo, VideoPlayInfo paramVideoPlayInfo)
  {
    this.activity = paramQzoneVideoFullscreenRecommendActivity;
    this.videoInfo = paramVideoRecommendInfo;
    this.playInfo = paramVideoPlayInfo;
  }

  @Override
  public void run()
  {
    if (QzoneVideoFullscreenRecommendActivity.getFullScreenView(this.activity) != null)
    {
      QzoneVideoFullscreenRecommendActivity.getFullScreenView(this.activity).setVideoDataOpertaionHelper(this.videoInfo, QzoneVideoFullscreenRecommendActivity.getCurrentIndex(this.activity), QzoneVideoFullscreenRecommendActivity.getCallback(this.activity));
      QzoneVideoFullscreenRecommendActivity.getFullScreenView(this.activity).setVideoPlayInfo(this.playInfo);
      // The listener is cleared only for the last list position: with three items, index 2 sets
      // null and index 1 sets the activity's listener.
      BaseVideoManager.getFeedVideoManager().setVideoPlayInfoListener(QzoneVideoFullscreenRecommendActivity.getCurrentIndex(this.activity) == -1 + QzoneVideoFullscreenRecommendActivity.getRecommendList(this.activity).size() ? null : QzoneVideoFullscreenRecommendActivity.getPlayInfoListener(this.activity));
    }
    BaseVideoManager.getFeedVideoManager().startVideo(QzoneVideoFullscreenRecommendActivity.getFullScreenView(this.activity));
  }
}
