/*
 * Receives the result of a video URL request. The failure overload logs the codes and shows a
 * toast containing the return code. The stream overload copies the stream's segment URLs into a
 * new VideoInfo and maps the old URL to the first segment URL in the activity's pending map. It
 * then applies the stream to the play info's segment data and triggers playback.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import com.syteria.preview.VideoPlayerActivity;
import com.tencent.oskplayer.model.VideoInfo;
import com.tencent.mobileqq.qzoneplayer.model.SegmentVideoInfo$StreamInfo;
import com.tencent.mobileqq.qzoneplayer.video.OnVideoUrlCallback;

public class VideoUrlCallback implements OnVideoUrlCallback {
  final VideoPlayerActivity activity;

  private VideoUrlCallback(VideoPlayerActivity outerInstance) {
    this.activity = outerInstance;
  }

  /**
   * The second argument is ignored; both constructors only bind the activity.
   */
  public VideoUrlCallback(VideoPlayerActivity outerInstance, Object param1) {
    this(outerInstance);
  }

  @Override
  public void onVideoUrl(String paramString1, boolean paramBoolean, String paramString2, int paramInt1, int paramInt2) {
    PlayerLogUtil.log(4, "QzoneVideoPlayer", " old url =" + paramString1 + ", response url=" + paramString2 + ", retCode = " + paramInt1 + ", detailCode = " + paramInt2);
    // For example, return code 3 produces the toast "视频播放异常(3)".
    ToastUtil.show(String.format("视频播放异常(%d)", new Object[]{Integer.valueOf(paramInt1)}));
  }

  @Override
  public void onVideoUrl(String paramString, boolean paramBoolean1, SegmentVideoInfo$StreamInfo paramVideoInfo3, String[] paramArrayOfString, boolean paramBoolean2, int paramInt, boolean paramBoolean) {
    PlayerLogUtil.log(4, "QzoneVideoPlayer", "flag = " + paramBoolean1 + "oldUrl = " + paramString);
    // Stops when the activity has no current VideoInfo or the stream has no segments, which also
    // keeps get(0) below in range.
    if ((VideoPlayerActivity.getVideoInfo2(this.activity) == null) || (paramVideoInfo3.segmentInfos.isEmpty())) {
      return;
    }
    String[] segmentKeys = new String[paramVideoInfo3.segmentInfos.size()];
    String[] arrayOfString = new String[paramVideoInfo3.segmentInfos.size()];
    int k = 0;
    // Copies URLs in order, so index k of the new VideoInfo matches segment k of the stream.
    while (k < paramVideoInfo3.segmentInfos.size()) {
      arrayOfString[k] = paramVideoInfo3.segmentInfos.get(k).url;
      k += 1;
    }
    VideoPlayerActivity.getPendingVideos(this.activity).put(paramString, paramVideoInfo3.segmentInfos.get(0).url);
    VideoInfo videoInfo = new VideoInfo(segmentKeys, arrayOfString, 0, -1);
    videoInfo.setPlayScene("12");
    videoInfo.setSource("16");
    // The activity's VideoInfo and the play info's segment data are both updated before
    // triggerStartPlayback is called.
    VideoPlayerActivity.setVideoInfo(this.activity, videoInfo);
    if ((VideoPlayerActivity.getVideoPlayInfo(this.activity) != null) && (VideoPlayerActivity.getVideoPlayInfo(this.activity).segmentVideoInfo != null)) {
      VideoPlayerActivity.getVideoPlayInfo(this.activity).segmentVideoInfo.applyVideoInfo(paramVideoInfo3, 0);
    }
    VideoPlayerActivity.triggerStartPlayback(this.activity);
  }
}
