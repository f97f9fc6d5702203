/*
 * Runs when the video view receives a data source. It takes the "uuid" parameter decoded from the
 * source string and stores it as the activity's task id. When a video reporter is configured, it
 * fills a VideoPlaybackReportInfo from the activity's play info, or from the VideoInfo scene and
 * source when there is no play info. It hands that report info and the video identity to the
 * reporter, then opens the report and an initial buffering phase under the task id. The other
 * listeners in this package report against the same task id.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.PlayerConfig;

import android.text.TextUtils;

import com.syteria.preview.VideoPlayerActivity;
import com.tencent.mobileqq.qzoneplayer.ui.QZoneVideoView;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlaybackReportInfo;

/**
 * Holds the owning activity and reads and writes its state only through VideoPlayerActivity's
 * static accessors.
 */
public class DataSourceListener implements QZoneVideoView.OnSetDataSourceListener {
  final VideoPlayerActivity activity;

  public DataSourceListener(VideoPlayerActivity outerInstance) {
    this.activity = outerInstance;
  }

  @Override
  public void onSetDataSource(String paramString) {
    // Replaces the task id on every call with the decoded "uuid" value. The log line below is
    // skipped when that lookup yields null.
    VideoPlayerActivity.setTaskId(activity, (String) UrlParamCodec.decode(paramString).get("uuid"));
    if (VideoPlayerActivity.getTaskId(this.activity) != null) {
      PlayerLogUtil.log(4, "QzoneVideoPlayer", "video datasource uuid=" + VideoPlayerActivity.getTaskId(this.activity));
    }
    // Without a reporter nothing below runs, including startReport and onBufferingStart.
    if (PlayerConfig.getInstance().getVideoReporter() != null) {
      // Fixed defaults for play scene, video source and report info. Later steps overwrite them
      // only with non-empty values from the play info.
      VideoPlaybackReportInfo localVideoPlaybackReportInfo = new VideoPlaybackReportInfo();
      localVideoPlaybackReportInfo.isAutoPlay = false;
      localVideoPlaybackReportInfo.isPreload = false;
      localVideoPlaybackReportInfo.playScene = "1";
      localVideoPlaybackReportInfo.videoSource = "9";
      localVideoPlaybackReportInfo.reportInfo = "1";
      if (VideoPlayerActivity.getVideoPlayInfo(this.activity) != null) {
        // A play info without a video id falls back to an id built from its segment video URL.
        if (!TextUtils.isEmpty(VideoPlayerActivity.getVideoPlayInfo(this.activity).videoId)) {
          localVideoPlaybackReportInfo.videoId = VideoPlayerActivity.getVideoPlayInfo(this.activity).videoId;
        } else {
          localVideoPlaybackReportInfo.videoId = VideoPlaybackReportInfo.buildVideoId(VideoPlayerActivity.getVideoPlayInfo(this.activity).segmentVideoInfo.getUrl());
        }
        localVideoPlaybackReportInfo.videoDuration = String.valueOf(VideoPlayerActivity.getVideoPlayInfo(this.activity).videoTime);
        // Integer division truncates, so an original size of 1,500,000 is reported as "1464".
        localVideoPlaybackReportInfo.videoSizeKb = String.valueOf(VideoPlayerActivity.getVideoPlayInfo(this.activity).originVideoSize / 1024L);
        localVideoPlaybackReportInfo.width = String.valueOf(VideoPlayerActivity.getVideoPlayInfo(this.activity).width);
        localVideoPlaybackReportInfo.height = String.valueOf(VideoPlayerActivity.getVideoPlayInfo(this.activity).height);
        localVideoPlaybackReportInfo.authorUin = String.valueOf(VideoPlayerActivity.getVideoPlayInfo(this.activity).authorUin);
        localVideoPlaybackReportInfo.reposterUin = String.valueOf(VideoPlayerActivity.getVideoPlayInfo(this.activity).reposterUin);
        localVideoPlaybackReportInfo.cellId = VideoPlayerActivity.getVideoPlayInfo(this.activity).cellId;
        // Precedence: an explicit play scene wins; otherwise feed type 2 gives "3"; otherwise the
        // default "1" stays.
        if (!TextUtils.isEmpty(VideoPlayerActivity.getVideoPlayInfo(this.activity).videoPlayScene)) {
          localVideoPlaybackReportInfo.playScene = VideoPlayerActivity.getVideoPlayInfo(this.activity).videoPlayScene;
        } else if (VideoPlayerActivity.getVideoPlayInfo(this.activity).videoFeedType == 2) {
          localVideoPlaybackReportInfo.playScene = "3";
        }
        if (!TextUtils.isEmpty(VideoPlayerActivity.getVideoPlayInfo(this.activity).videoSource)) {
          localVideoPlaybackReportInfo.videoSource = VideoPlayerActivity.getVideoPlayInfo(this.activity).videoSource;
        }
        if (!TextUtils.isEmpty(VideoPlayerActivity.getVideoPlayInfo(this.activity).videoReportInfo)) {
          localVideoPlaybackReportInfo.reportInfo = VideoPlayerActivity.getVideoPlayInfo(this.activity).videoReportInfo;
        }
      } else {
        // Without play info, only scene and source are filled, and video id, duration, size and
        // dimensions stay unset.
        localVideoPlaybackReportInfo.playScene = VideoPlayerActivity.getVideoInfo2(this.activity).getPlayScene();
        localVideoPlaybackReportInfo.source = VideoPlayerActivity.getVideoInfo2(this.activity).getSource();
      }
      // The URL always comes from the activity's VideoInfo, whichever branch filled the report
      // info.
      String str = VideoPlayerActivity.getVideoInfo2(this.activity).getUrl();
      if (VideoPlayerActivity.getVideoPlayInfo(this.activity) != null) {
        // Ad feeds are keyed by feedKey, all other feeds by videoId.
        String key = VideoPlayerActivity.getVideoPlayInfo(this.activity).isAdFeeds ? VideoPlayerActivity.getVideoPlayInfo(this.activity).feedKey : VideoPlayerActivity.getVideoPlayInfo(this.activity).videoId;
        PlayerConfig.getInstance().getVideoReporter().setVideoInfo(key, str, VideoPlayerActivity.getVideoPlayInfo(this.activity).videoTime, 0L, false, VideoPlayerActivity.getVideoPlayInfo(this.activity).videoId, VideoPlayerActivity.getVideoPlayInfo(this.activity).feedsAppId, false, false);
        PlayerConfig.getInstance().getVideoReporter().setReportInfo(localVideoPlaybackReportInfo);
        PlayerConfig.getInstance().getVideoReporter().reportFloatParam(VideoPlayerActivity.getVideoPlayInfo(this.activity).videoFloatReportParam);
        PlayerConfig.getInstance().getVideoReporter().reportFeedsParam(VideoPlayerActivity.getVideoPlayInfo(this.activity).videoFeedsReportParam);
      } else {
        // Without play info the reporter gets empty ids and zero duration, and no float or feeds
        // parameters are sent.
        PlayerConfig.getInstance().getVideoReporter().setVideoInfo("", str, 0L, 0L, false, "", 0, false, false);
        PlayerConfig.getInstance().getVideoReporter().setReportInfo(localVideoPlaybackReportInfo);
      }
      // The buffering phase opened here with true is closed by VolumePrepareListener's
      // onBufferingEnd(taskId, true). PlayerInfoListener uses false for its own start and end
      // calls.
      PlayerConfig.getInstance().getVideoReporter().startReport(VideoPlayerActivity.getTaskId(this.activity));
      PlayerConfig.getInstance().getVideoReporter().onBufferingStart(VideoPlayerActivity.getTaskId(this.activity), true);
    }
  }
}
