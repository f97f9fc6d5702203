/*
 * A video page for one feed item, built on BaseBigPicActivity. parseIntent reads the feed data and
 * video info and builds the play info; setupContent then sizes a wrapper from that info and adds a
 * FeedAutoVideoFull, whose height the base class also gets as the content height. onPause pauses
 * the video and reports the exit once. onResume, with autoplay on, builds a one-video list and
 * hands it to the feed video manager after 500 ms. Scrolling near the bottom of the video pauses
 * it, and scrolling back hands the same list to the manager again.
 */
package com.syteria.preview;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;
import com.tencent.mobileqq.qzoneplayer.video.OperationContainer;
import com.tencent.mobileqq.qzoneplayer.video.TipFloatContainer;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

import java.util.LinkedList;
import java.util.List;

import unnamed.AdTypeChecker;
import com.syteria.util.SystemTools;
import unnamed.BaseBigPicActivity;
import unnamed.BrowserVideoClickListener;
import com.syteria.util.ViewUtils;
import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.module.feedcomponent.ui.video.FeedVideoHelper;

public class QZoneBrowserVideoActivity extends BaseBigPicActivity
{
  /**
   * Intent extra keys; parseIntent reads the same strings as literals, so renaming a constant
   * alone does not change what is read.
   */
  public static final String FEED_DATA_KEY = "key_businessfeeddata";
  public static final String VIDEO_INFO_KEY = "key_video_info";
  private Button actionButton;
  /**
   * Keeps reportExit to the first onPause of this instance, even if the activity is paused again.
   */
  private boolean exitReported;
  private BusinessFeedData feedData;
  /**
   * Package-visible so QZoneBrowserVideoActivity$3 can read it; built lazily in onResume and holds
   * only videoView.
   */
  List playingVideos;
  protected FeedVideoHelper playerHelper;
  private VideoPlayInfo videoPlayInfo;
  private FeedAutoVideoFull videoView;
  /**
   * Stays 0 until setupContent runs with play info; it serves as the content height and as the
   * base of the scroll thresholds.
   */
  private int videoHeight;
  public long lastReportTime;

  // Static accessors for code outside this class
  public static BusinessFeedData getFeedData(QZoneBrowserVideoActivity paramActivity)
  {
    return paramActivity.feedData;
  }

  public static boolean checkDeepLink(QZoneBrowserVideoActivity paramActivity)
  {
    return paramActivity.hasDeepLink();
  }

  /**
   * Any missing piece gives false through short-circuiting: no feed data, no operation info, a
   * feed not marked as deep link, or no installed app with that operation info's appid.
   */
  private boolean hasDeepLink()
  {
    return (this.feedData != null) && (this.feedData.getOperationInfoV2() != null) && (this.feedData.isDeepLink()) && (SystemTools.isAppInstalled(this, this.feedData.getOperationInfoV2().appid));
  }

  /**
   * Fills the wrapper with the video view, then sets the operation container's dimension override
   * to screen width by videoHeight and hides the tip container. It does nothing before
   * setupContent has created the view.
   */
  private void layoutVideo()
  {
    if (this.videoView != null)
    {
      RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams)this.videoView.getLayoutParams();
      localLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      localLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
      localLayoutParams.addRule(14);
      this.videoView.setLayoutParams(localLayoutParams);
      OperationContainer localOperationContainer = this.videoView.getOperationContainer();
      if (localOperationContainer != null)
        localOperationContainer.setContainerDimensionOverride(ViewUtils.getScreenWidth(), this.videoHeight, true);
      TipFloatContainer localTipFloatContainer = this.videoView.getTipContainer();
      if (localTipFloatContainer != null)
        localTipFloatContainer.setVisibility(View.GONE);
    }
  }

  @Override
  protected void setupContent(RelativeLayout paramRelativeLayout)
  {
    if (this.videoPlayInfo != null)
    {
      // Height keeps the video's aspect ratio at screen width; for example, a 1080 px screen and a
      // 640x360 video give 1080 * 0.5625 = 607.
      this.videoHeight = ((int)(ViewUtils.getScreenWidth() * ((float)this.videoPlayInfo.height / this.videoPlayInfo.width)));
      // fall back to a 16:9 height
      if (this.videoHeight == 0)
        this.videoHeight = ((int)(ViewUtils.getScreenWidth() * 720 / 1280.0F));
      RelativeLayout localRelativeLayout = new RelativeLayout(this);
      // The wrapper spans the parent's width (-1) and is exactly videoHeight tall, and the video
      // view fills it through layoutVideo.
      paramRelativeLayout.addView(localRelativeLayout, -1, this.videoHeight);
      this.videoView = new FeedAutoVideoFull(this);
      localRelativeLayout.addView(this.videoView);
      // Play info is set before layoutVideo so that the layout step works on a configured view.
      this.videoView.setVideoPlayInfo(this.videoPlayInfo);
      layoutVideo();
    }
  }

  @Override
  protected int getContentHeight()
  {
    return this.videoHeight;
  }

  @Override
  protected void handleScrollChange(int paramInt1, int paramInt2)
  {
    super.handleScrollChange(paramInt1, paramInt2);
    // Without a video view, both branches below are skipped.
    if (this.videoView != null)
    {
      // For example, with videoHeight 607 and scrollThreshold 100, a second argument of 1 pauses
      // the video once the first argument reaches 507; a second argument of 0 at 507 or less hands
      // playingVideos back instead.
      if ((paramInt2 == 1) && (paramInt1 >= this.videoHeight - this.scrollThreshold))
        this.videoView.onPause();
    }
    else
      return;
    if ((paramInt2 == 0) && (paramInt1 <= this.videoHeight - this.scrollThreshold) && (this.playingVideos != null))
    {
      BaseVideoManager.getFeedVideoManager().onListIdleSingleVideo(this.playingVideos);
      return;
    }
  }

  @Override
  protected void parseIntent()
  {
    Intent localIntent = getIntent();
    // With no intent, videoPlayInfo stays null and setupContent adds no video.
    if (localIntent != null)
    {
      this.feedData = ((BusinessFeedData)ParcelableWrapper.getDataFromeIntent(localIntent, "key_businessfeeddata"));
      VideoInfo localVideoInfo = (VideoInfo)ParcelableWrapper.getDataFromeIntent(localIntent, "key_video_info");
      // A missing VideoInfo gives an empty likeUrl but is still passed to createPlayInfo.
      String str = localVideoInfo == null ? "" : localVideoInfo.nativeLikeUrl;
      this.likeUrl = str;
      this.videoPlayInfo = FeedVideoHelper.createPlayInfo(this.feedData, localVideoInfo);
      // Every parsed intent sets these two fields; the boolean extra below additionally sets
      // isCircle when present and true.
      this.videoPlayInfo.isForceAdvReport = true;
      this.videoPlayInfo.videoPlayScene = "7";
      if (getIntent().getBooleanExtra("fromQZone", false))
        this.videoPlayInfo.isCircle = true;
    }
  }

  @Override
  public void onPause()
  {
    long l = 0L;
    if (this.statisticsHelper != null)
      this.statisticsHelper.pause();
    if (this.videoView != null)
      this.videoView.onPause();
    if (!this.exitReported)
    {
      // Reports code 2005 with the milliseconds since startTimeMillis, or 0 when no start time was
      // recorded.
      reportExit(2005, this.startTimeMillis > 0L ? System.currentTimeMillis() - this.startTimeMillis : l);
      this.exitReported = true;
    }
    super.onPause();
  }

  @Override
  public void onResume()
  {
    super.onResume();
    if (this.statisticsHelper != null)
      this.statisticsHelper.resume();
    if (FeedEnv.getInstance().isAutoPlayEnabled())
    {
      // The list is built once, holding videoView as it is at the first autoplay resume, which is
      // null if no video was created.
      if (this.playingVideos == null)
      {
        this.playingVideos = new LinkedList();
        this.playingVideos.add(this.videoView);
      }
      // The delayed hand-off needs the base class's handler; without it, nothing is posted.
      if (this.handler != null)
        this.handler.postDelayed(new QZoneBrowserVideoActivity$3(this), 500L);
    }
  }

  @Override
  protected void setupViews()
  {
    super.setupViews();
    this.actionButton = ((Button)findViewById(2131432460));
    // The button is shown only for ad feeds, but its click listener is attached in every case.
    if (AdTypeChecker.isAdFeed(this.feedData))
      this.actionButton.setVisibility(View.VISIBLE);
    this.actionButton.setOnClickListener(new BrowserVideoClickListener(this));
  }

  @Override
  public void onWindowFocusChanged(boolean paramBoolean)
  {
    super.onWindowFocusChanged(paramBoolean);
    // Posts only when focus is gained and the empty view exists but is not visible, using a new
    // main-looper Handler each time.
    if ((paramBoolean) && (this.emptyView != null) && (this.emptyView.getVisibility() != View.VISIBLE))
      new Handler(getMainLooper()).postDelayed(new QZoneBrowserVideoActivity$2(this), 100L);
  }
}
