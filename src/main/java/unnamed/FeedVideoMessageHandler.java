/*
 * Runs on the given Looper and applies a BaseVideo's UI changes according to the integer what-code
 * of each message. Several codes carry a View or a BaseVideo in obj. The surface listeners post 17
 * to hide the cover and 19 to release the video. Code 1 schedules 17 and 6 itself, and code 5
 * cancels pending 6 messages. Whatever the code, including unknown ones, onReceivedMessage is
 * called after the switch.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideo$VideoSize;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;

public class FeedVideoMessageHandler extends Handler {

  final BaseVideo video;

  public FeedVideoMessageHandler(BaseVideo video, Looper looper) {
    super(looper);
    this.video = video;
  }

  public void handleMessage(Message message) {
    BaseVideo targetVideo;
    Logger2.log(4, video.LOG_TAG, "--------------------handleMessage msg.what=" + message.what + " video=" + Logger2.describe(video));
    switch (message.what) {
      case 7:
      case 24:
        // obj is a View to show (visibility 0). Under error code 403 the view stays hidden and an
        // error text is shown instead.
        if (message.obj != null && video.errCode != 403) {
          BaseVideo.setViewVisibility((View) message.obj, 0);
        }
        if (video.errCode == 403) {
          // The longer message adds a suggestion to open the web page; it is used only when an
          // original URL exists.
          String str = video.hasVideoOrigUrl() ? "视频暂无法播放，打开网页看看吧" : "视频暂无法播放";
          video.getErrorView().setText(str);
          video.getErrorView().setVisibility(View.VISIBLE);
        }
        else if (video.mErrorView != null) {
          video.mErrorView.setVisibility(View.GONE);
        }
        video.hideValidTimeText();
        video.resetTimeView();
        video.hasShowLightTip = false;
        break;
      // The same as 7 and 24, except that the time view and the light-tip flag are left unchanged.
      case 2:
        if (message.obj != null && video.errCode != 403) {
          BaseVideo.setViewVisibility((View) message.obj, 0);
        }
        if (video.errCode == 403) {
          String str = video.hasVideoOrigUrl() ? "视频暂无法播放，打开网页看看吧" : "视频暂无法播放";
          video.getErrorView().setText(str);
          video.getErrorView().setVisibility(View.VISIBLE);
        }
        else if (video.mErrorView != null) {
          video.mErrorView.setVisibility(View.GONE);
        }
        video.hideValidTimeText();
        break;
      case 19:
        video.getBaseVideoManager().releaseVideo(video);
        break;
      // Clears the error state and shows the video view. It also marks the cover for hiding on the
      // next surface frame and posts 17 for obj after 1000 ms, so the cover is hidden even if no
      // frame update arrives.
      case 1:
        video.errCode = 0;
        video.mShowCoverWarnType = false;
        BaseVideo.setViewVisibility(video.mVideoView, 0);
        video.layoutVideoView();
        video.mIsNeedHideCover = true;
        video.mHandler.sendMessageDelayed(Message.obtain(video.mHandler, 17, message.obj), 1000L);
        boolean bool1 = video.needShowSoundLine();
        int i = 0;
        if (bool1) {
          i = video.getDelayHideCoverTime();
          video.mHandler.sendMessageDelayed(Message.obtain(video.mHandler, 6), i + 200);
        }
        video.showValidTimeText();
        video.hasShowLightTip = false;
        break;
      case 22:
        video.reLayoutSurfaceView((BaseVideo$VideoSize) message.obj);
        break;
      case 17:
        // Acts only on a View in obj that is still visible, so repeated 17 messages for the same
        // cover do nothing more.
        if ((message.obj != null) && (((View) message.obj).getVisibility() == View.VISIBLE)) {
          BaseVideo.setViewVisibility((View) message.obj, View.GONE);
          if (video.mErrorView != null)
            BaseVideo.setViewVisibility(video.mErrorView, View.GONE);
          BaseVideo.setViewVisibility(video.mVideoView, View.VISIBLE);
        }
        break;
      case 8:
        // obj must be a BaseVideo; its cover is shown again only when its state is 5, and this
        // handler's video view is made visible.
        targetVideo = (BaseVideo) message.obj;
        if (video.getState(targetVideo) == 5) {
          BaseVideo.setViewVisibility(video.mVideoView, View.VISIBLE);
          if (targetVideo.isBaseVideoCoverWrapperNotNull()) {
            targetVideo.mVideoCoverWrapper.getCover().setVisibility(View.VISIBLE);
            targetVideo.mVideoCoverWrapper.getCover().invalidate();
          } else if (targetVideo.isVideoCoverNotNull()) {
            targetVideo.mVideoCover.setVisibility(View.VISIBLE);
            targetVideo.mVideoCover.invalidate();
          }
          video.stopSoundLines();
        }
        break;
      case 4:
        video.resetTimeView();
        break;
      case 6:
        if ((video.mVideoPlayInfo != null) && (!video.mVideoPlayInfo.isAutoPlay()))
          video.playSoundLines();
        break;
      case 3:
        // Works like case 8, but for a target in state 2.
        targetVideo = (BaseVideo) message.obj;
        if (video.getState(targetVideo) == 2) {
          BaseVideo.setViewVisibility(video.mVideoView, View.VISIBLE);
          if (targetVideo.isBaseVideoCoverWrapperNotNull()) {
            targetVideo.mVideoCoverWrapper.getCover().setVisibility(View.VISIBLE);
            targetVideo.mVideoCoverWrapper.getCover().invalidate();
          } else if (targetVideo.isVideoCoverNotNull()) {
            targetVideo.mVideoCover.setVisibility(View.VISIBLE);
            targetVideo.mVideoCover.invalidate();
          }
          video.stopSoundLines();
        }
        break;
      case 18:
        // Stops the video first, then saves its segment info to the cache.
        video.getBaseVideoManager().stopVideo(video);
        CacheManager2.getInstance().save(video.getSegmentVideoInfo());
        break;
      case 20:
        video.startPlayNoDelay();
        break;
      case 21:
        video.hideValidTimeTextWithAnimation();
        break;
      case 32:
        video.setLightTipTextWithAnimation(8);
        break;
      case 5:
        // Drops any pending message 6, so sound lines scheduled by case 1 don't start after this.
        video.mHandler.removeMessages(6);
        if ((video.needShowTimeView())
                && (video.mVideoPlayInfo != null)
                && (!TextUtils.isEmpty(video.mVideoPlayInfo.showVideoTime))) {
          video.getTimeview();
          // The time view is hidden when it is missing or when hasTimeview is off; otherwise it
          // shows the play info's video time.
          if ((video.mTimeview == null) || (!video.hasTimeview)) {
            BaseVideo.setViewVisibility(video.mTimeview, View.GONE);
          } else {
            video.mTimeview.setText(video.mVideoPlayInfo.showVideoTime);
            BaseVideo.setViewVisibility(video.mTimeview, View.VISIBLE);
          }
          if (video.mPlayCountView != null) {
            String str = video.mVideoPlayInfo.getPlayCountText();
            if ((TextUtils.isEmpty(str)) || (!video.hasPlayCountView))
              BaseVideo.setViewVisibility(video.mPlayCountView, View.GONE);
            else {
              video.mPlayCountView.setText(str);
              BaseVideo.setViewVisibility(video.mPlayCountView, View.VISIBLE);
            }
          }
        }
        video.stopSoundLines();
        break;
      case 25:
        // obj is a Boolean passed to onTimeViewController; a null obj is ignored.
        if (message.obj != null) {
          video.onTimeViewController((Boolean) message.obj);
        }
        break;
      case 33:
        // Falls through into default, which only breaks.
        video.doOnVideoSizeChanged();
      default:
        break;
    }
    video.onReceivedMessage(message);
  }
}
