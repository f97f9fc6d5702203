/*
 * Callbacks that FeedAutoVideo$8 forwards to an outside observer; errors arrive as
 * onVideoPlayComplete, and pause and stop are not forwarded.
 */
package com.syteria.module.feedcomponent.ui;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;

public interface FeedAutoVideo$OnVideoPlayStatusListener {
   void onVideoPlayComplete(BaseVideo video);

   void onVideoPlayProgressUpdate(BaseVideo video);

   void onVideoPlayStart(BaseVideo video);
}
