package com.tencent.mobileqq.qzoneplayer.video;

/**
 * Which part of a feed video was clicked, or which recommend action it asks for; handed to
 * OnFeedVideoElementClickListener.onClick.
 */
public enum FeedVideoElement
{
  AUTO_VIDEO,
  AUTO_VIDEO_CLICK,
  ADV_MICRO,
  VIDEO_REMARK,
  VIDEO_REPLAY,
  VIDEO_COVER,
  AUTO_VIDEO_ADV_GET_MORE,
  FEEDVIDEO_GET_MORE_RECOMMEND_REQ,
  FEEDVIDEO_GOTO_VIDEO_TAB,
  FEEDVIDEO_PLAY_RECOMMEND,
  FEEDVIDEO_RAPID_FORWARD_BUTTON,
  FEEDVIDEO_REPORT_RECOMMEND_EXPOSED;
}
