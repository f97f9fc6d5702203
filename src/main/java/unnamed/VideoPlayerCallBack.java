/*
 * Receives player errors and events for a VideoPlayerActivity. It forwards them to the global
 * PlayerConfig event callback when one is registered, reports play results through FeedEnv, and
 * updates the activity's loading and replay state. Both entry points first check that the callback
 * passed in is the activity's current player callback, so notifications for any other callback are
 * dropped. Errors are also filtered by uuid, while events are dispatched by code to toasts, feed
 * rebinding or state changes.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.VideoPlayerActivity;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import com.syteria.proxy.feedcomponent.IFeedComponentUI;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.util.ToastUtil;
import com.tencent.mobileqq.qzoneplayer.PlayerConfig;
import com.tencent.mobileqq.qzoneplayer.model.PlayerCallBack;
import com.tencent.oskplayer.model.VideoInfo;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

import mqq.app.MobileQQ;

public class VideoPlayerCallBack extends PlayerCallBack
{
  final VideoPlayerActivity activity;

  public VideoPlayerCallBack(VideoPlayerActivity paramVideoPlayerActivity)
  {
    this.activity = paramVideoPlayerActivity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onError(PlayerCallBack paramPlayerCallBack, String paramString1, String paramString2, int paramInt1, String paramString3, Map paramMap, int paramInt2, long paramLong1, long paramLong2)
  {
    // Returns silently for any callback other than the one the activity currently holds.
    if (paramPlayerCallBack != VideoPlayerActivity.getPlayerCallBack(this.activity))
      return;
    // An empty uuid, or one belonging to another video, is logged and ignored, so nothing is
    // forwarded or reported.
    if (TextUtils.isEmpty(paramString1))
    {
      PlayerUtils.log(6, "QzoneVideoPlayer", "uuid is null, should not happen");
      return;
    }
    if (!paramString1.equals(VideoPlayerActivity.getUuid(this.activity)))
    {
      PlayerUtils.log(4, "QzoneVideoPlayer", "uuid isnt match uuid=" + paramString1 + ", expected uuid=" + VideoPlayerActivity.getUuid(this.activity));
      return;
    }
    if (PlayerConfig.getInstance().getEventCallBack() != null)
    {
      // The global error callback gets the fixed code -1000, paramLong1, and the view's player
      // type, or 0 when the view is gone.
      PlayerConfig.getInstance().getEventCallBack().onError(paramString1, -1000, paramLong1, VideoPlayerActivity.getVideoView(this.activity) != null ? VideoPlayerActivity.getVideoView(this.activity).getPlayerType() : 0, null);
    }
    FeedEnv localFeedEnv = FeedEnv.getInstance();
    FeedEnv.getInstance();
    FeedEnv.getInstance();
    // Reports false as the play result, passing paramString2 and paramInt1 through.
    localFeedEnv.reportVideoPlayResult(this.activity, false, paramString2, "", paramInt1, 0, 0, 1);
  }

  @Override
  public void onEvent(PlayerCallBack paramPlayerCallBack, int paramInt, String paramString, VideoInfo paramVideoInfo)
  {
    // Events from a callback other than the activity's current one are ignored before logging.
    if ((paramPlayerCallBack != VideoPlayerActivity.getPlayerCallBack(this.activity)) || (new WeakReference(this.activity).get() == null))
      return;
    PlayerUtils.log(4, "QzoneVideoPlayer", String.format("event what=%s msg=%s", new Object[] { Integer.valueOf(paramInt), paramString }));
    // Errors only produce toasts: a resource message when the network is down, otherwise a text
    // toast just for MEDIA_ERROR_MALFORMED; any other error message shows nothing.
    if (paramInt == EVENT_ERROR)
    {
      if (!PlayerUtils.isNetworkAvailable())
        ToastUtil.showToast(2131432937);
      else if (paramString.contains("MEDIA_ERROR_MALFORMED"))
        ToastUtil.showToast("抱歉，视频播放时发生错误", 4);
    }
    else if (paramInt != EVENT_PREPARING)
    {
      // EVENT_PREPARING matches none of these branches and is only logged.
      if (paramInt == EVENT_PREPARED)
      {
        // A null paramVideoInfo skips only the success report below, not the global prepared
        // callback or the feed rebinding.
        if ((VideoPlayerActivity.getVideoView(this.activity) != null) && (PlayerConfig.getInstance().getEventCallBack() != null))
          PlayerConfig.getInstance().getEventCallBack().onPrepared(VideoPlayerActivity.getUuid(this.activity), VideoPlayerActivity.getVideoView(this.activity).getCurrentPosition(), VideoPlayerActivity.getVideoView(this.activity).getDuration());
        if (paramVideoInfo != null)
        {
          FeedEnv localFeedEnv = FeedEnv.getInstance();
          String url = paramVideoInfo.getUrl();
          FeedEnv.getInstance();
          FeedEnv.getInstance();
          localFeedEnv.reportVideoPlayResult(this.activity, true, url, "", 0, 0, 0, 1);
        }
        IFeedComponentUI localIFeedComponentUI = (IFeedComponentUI)FeedComponentProxy.INSTANCE.getUiInterface();
        BusinessFeedData localBusinessFeedData = VideoPlayerActivity.getFeedData(this.activity);
        int feedPosition = VideoPlayerActivity.getFeedPosition(this.activity);
        FeedEnv.getInstance();
        // Prepared passes 1 as the third argument and completion passes 2; the other arguments are
        // the same in both calls.
        localIFeedComponentUI.bindFeedDataWithLayout(localBusinessFeedData, feedPosition, 1, false, 30);
      }
      else if (paramInt == EVENT_COMPLETION)
      {
        IFeedComponentUI localIFeedComponentUI = (IFeedComponentUI)FeedComponentProxy.INSTANCE.getUiInterface();
        BusinessFeedData localBusinessFeedData = VideoPlayerActivity.getFeedData(this.activity);
        int feedPosition = VideoPlayerActivity.getFeedPosition(this.activity);
        FeedEnv.getInstance();
        localIFeedComponentUI.bindFeedDataWithLayout(localBusinessFeedData, feedPosition, 2, false, 30);
      }
      else if (paramInt == EVENT_BUFFERING_START)
      {
        // Buffering start and end toggle the activity's loading flag; EVENT_STOP also clears it.
        VideoPlayerActivity.setLoading(this.activity, true);
      }
      else if (paramInt == EVENT_BUFFERING_END)
      {
        VideoPlayerActivity.setLoading(this.activity, false);
      }
      else if (paramInt == EVENT_START)
      {
        if (PlayerConfig.getInstance().getEventCallBack() != null)
          PlayerConfig.getInstance().getEventCallBack().onPlayStart(VideoPlayerActivity.getUuid(this.activity));
      }
      else if (paramInt == EVENT_BUFFERING_TIMEOUT)
      {
        // A buffering timeout shows the same resource toast as an error when offline, and a
        // slow-network text otherwise.
        if (!PlayerUtils.isNetworkAvailable())
          ToastUtil.showToast(2131432937);
        else
          ToastUtil.showToast("网速太慢了，建议稍候重试");
      }
      else if (paramInt == EVENT_STOP)
      {
        if ((PlayerConfig.getInstance().getEventCallBack() != null) && (VideoPlayerActivity.getVideoView(this.activity) != null))
        {
          // Counts as played if the view is still playing or the activity has recorded a play
          // start.
          boolean bool = (VideoPlayerActivity.getVideoView(this.activity).isPlaying()) || (VideoPlayerActivity.isPlayStarted(this.activity));
          PlayerConfig.getInstance().getEventCallBack().onStop(VideoPlayerActivity.getUuid(this.activity), VideoPlayerActivity.getVideoView(this.activity).getDuration(), bool);
        }
        VideoPlayerActivity.setLoading(this.activity, false);
      }
      else if (paramInt == EVENT_PAUSE)
      {
        if ((PlayerConfig.getInstance().getEventCallBack() != null) && (VideoPlayerActivity.getVideoView(this.activity) != null))
          PlayerConfig.getInstance().getEventCallBack().onPause(VideoPlayerActivity.getUuid(this.activity), VideoPlayerActivity.getVideoView(this.activity).getDuration());
      }
      else if (paramInt == EVENT_SHOW_REPLAY)
      {
        // Showing the replay layout also requires the activity's replay flag, while hiding it only
        // needs the layout to exist.
        if ((VideoPlayerActivity.isReplayEnabled(this.activity)) && (VideoPlayerActivity.getReplayLayout(this.activity) != null))
          VideoPlayerActivity.getReplayLayout(this.activity).setVisibility(View.VISIBLE);
      }
      else if ((paramInt == EVENT_HIDE_REPLAY) && (VideoPlayerActivity.getReplayLayout(this.activity) != null))
      {
        VideoPlayerActivity.getReplayLayout(this.activity).setVisibility(View.GONE);
      }
    }
  }
}
