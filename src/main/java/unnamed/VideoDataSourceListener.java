/*
 * Starts playback reporting when the video view gets a data source. onSetDataSource takes the uuid
 * query parameter as the activity's video key. Then, if a video reporter is configured, it fills a
 * VideoPlaybackReportInfo from the activity's play info, or from its video info when play info is
 * null. It hands that info and the video details to the reporter and opens the report with
 * buffering started.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.VideoPlayerActivity;
import com.tencent.mobileqq.qzoneplayer.PlayerConfig;
import com.tencent.mobileqq.qzoneplayer.ui.QZoneVideoView;
import com.tencent.mobileqq.qzoneplayer.util.HttpParser;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlaybackReportInfo;

import java.util.Map;

import mqq.app.MobileQQ;

public class VideoDataSourceListener
  implements QZoneVideoView.OnSetDataSourceListener
{
  public VideoDataSourceListener(VideoPlayerActivity paramVideoPlayerActivity) {
    this.activity = paramVideoPlayerActivity;
    // Dalvik class pre-verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onSetDataSource(String paramString) {
    Map localMap = HttpParser.parseQuery(paramString);
    // A URL without a uuid parameter leaves the video key null, so the log line is skipped and the
    // reporter calls below receive a null key.
    VideoPlayerActivity.setVideoKey(this.activity, (String)localMap.get("uuid"));
    if (VideoPlayerActivity.getVideoKey(this.activity) != null) {
      PlayerUtils.log(4, "QzoneVideoPlayer", "video datasource uuid=" + VideoPlayerActivity.getVideoKey(this.activity));
    }
    if (PlayerConfig.getInstance().getVideoReporter() != null) {
      VideoPlaybackReportInfo localVideoPlaybackReportInfo = new VideoPlaybackReportInfo();
      // These are the defaults used when play info is absent or leaves a field empty; the string
      // codes are passed through as given.
      localVideoPlaybackReportInfo.isAutoPlay = false;
      localVideoPlaybackReportInfo.isPreload = false;
      localVideoPlaybackReportInfo.sourceType = "1";
      localVideoPlaybackReportInfo.refer = "9";
      localVideoPlaybackReportInfo.playScene = "1";
      if (VideoPlayerActivity.getPlayInfo(this.activity) != null) {
        if (!TextUtils.isEmpty(VideoPlayerActivity.getPlayInfo(this.activity).videoId))
          localVideoPlaybackReportInfo.videoId = VideoPlayerActivity.getPlayInfo(this.activity).videoId;
        else {
          // An empty videoId falls back to one parsed out of the play info's video URL.
          localVideoPlaybackReportInfo.videoId = VideoPlaybackReportInfo.parseVideoId(VideoPlayerActivity.getPlayInfo(this.activity).videoUrl.getUrl());
        }
        localVideoPlaybackReportInfo.duration = String.valueOf(VideoPlayerActivity.getPlayInfo(this.activity).duration);
        // Integer division truncates to whole KB: 1,500,000 bytes gives 1464.
        localVideoPlaybackReportInfo.fileSizeKb = String.valueOf(VideoPlayerActivity.getPlayInfo(this.activity).fileSize / 1024L);
        localVideoPlaybackReportInfo.width = String.valueOf(VideoPlayerActivity.getPlayInfo(this.activity).width);
        localVideoPlaybackReportInfo.height = String.valueOf(VideoPlayerActivity.getPlayInfo(this.activity).height);
        localVideoPlaybackReportInfo.videoCategory = String.valueOf(VideoPlayerActivity.getPlayInfo(this.activity).videoCategory);
        localVideoPlaybackReportInfo.videoSubCategory = String.valueOf(VideoPlayerActivity.getPlayInfo(this.activity).videoSubCategory);
        localVideoPlaybackReportInfo.reportKey = VideoPlayerActivity.getPlayInfo(this.activity).reportKey;
        // sourceType precedence: the play info's own non-empty value first, then "3" when
        // videoType is 2, else the default "1".
        if (!TextUtils.isEmpty(VideoPlayerActivity.getPlayInfo(this.activity).sourceType))
          localVideoPlaybackReportInfo.sourceType = VideoPlayerActivity.getPlayInfo(this.activity).sourceType;
        else if (VideoPlayerActivity.getPlayInfo(this.activity).videoType == 2)
          localVideoPlaybackReportInfo.sourceType = "3";
        // refer and playScene keep their defaults unless the play info supplies non-empty values.
        if (!TextUtils.isEmpty(VideoPlayerActivity.getPlayInfo(this.activity).refer))
          localVideoPlaybackReportInfo.refer = VideoPlayerActivity.getPlayInfo(this.activity).refer;
        if (!TextUtils.isEmpty(VideoPlayerActivity.getPlayInfo(this.activity).playScene))
          localVideoPlaybackReportInfo.playScene = VideoPlayerActivity.getPlayInfo(this.activity).playScene;
      } else {
        // Without play info, sourceType and extra come from the video info instead, and ids, sizes
        // and durations are not filled.
        localVideoPlaybackReportInfo.sourceType = VideoPlayerActivity.getVideoInfo(this.activity).getSourceType();
        localVideoPlaybackReportInfo.extra = VideoPlayerActivity.getVideoInfo(this.activity).getExtra();
      }
      String str = VideoPlayerActivity.getVideoInfo(this.activity).getUrl();
      if (VideoPlayerActivity.getPlayInfo(this.activity) != null) {
        // The reported id is reportVideoId when useReportVideoId is set, otherwise videoId;
        // videoId is still passed separately as well.
        String str1 = VideoPlayerActivity.getPlayInfo(this.activity).useReportVideoId ? VideoPlayerActivity.getPlayInfo(this.activity).reportVideoId : VideoPlayerActivity.getPlayInfo(this.activity).videoId;
        PlayerConfig.getInstance().getVideoReporter().setVideoInfo(str1, str, VideoPlayerActivity.getPlayInfo(this.activity).duration, 0L, false, VideoPlayerActivity.getPlayInfo(this.activity).videoId, VideoPlayerActivity.getPlayInfo(this.activity).videoSource, false, false);

        PlayerConfig.getInstance().getVideoReporter().setReportInfo(localVideoPlaybackReportInfo);
        PlayerConfig.getInstance().getVideoReporter().setExtraReportInfo(VideoPlayerActivity.getPlayInfo(this.activity).extraReportInfo);
        PlayerConfig.getInstance().getVideoReporter().setExtraReportData(VideoPlayerActivity.getPlayInfo(this.activity).extraReportData);
      } else {
        // Without play info the reporter gets empty ids, zero duration and no extra report data.
        PlayerConfig.getInstance().getVideoReporter().setVideoInfo("", str, 0L, 0L, false, "", 0, false, false);

        PlayerConfig.getInstance().getVideoReporter().setReportInfo(localVideoPlaybackReportInfo);
      }
      // Reporting starts only after all info is set. Buffering is opened with true here, whereas
      // VideoInfoListener passes false for the buffering events it receives.
      PlayerConfig.getInstance().getVideoReporter().startReport(VideoPlayerActivity.getVideoKey(this.activity));
      PlayerConfig.getInstance().getVideoReporter().onBufferingStart(VideoPlayerActivity.getVideoKey(this.activity), true);
    }
  }
  
  final VideoPlayerActivity activity;
}
