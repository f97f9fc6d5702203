/*
 * Full-screen video player activity that reads a VideoInfo, feed data and a start position from
 * its intent or saved state, then plays the video in a QZoneVideoView. onCreate sets up the views
 * and reads those inputs. If the second URL is not cached, it shows the traffic tip view instead
 * of marking the video ready. Every onResume builds a fresh video view, attaches the listener
 * fields and then either asks FeedEnv to resolve a segment URL or calls startPlayback. onPause
 * records the position and releases the view, and onSaveInstanceState stores the VideoInfo and
 * position for recreation. Handler message 2 raises the stream volume step by step, and onPause
 * stops that ramp and restores the volume captured in onResume.
 */
package com.syteria.preview;

import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView$OnControllerEventListener;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.proxy.feedcomponent.manager.QZoneVideoLoader;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.mobileqq.qzoneplayer.ui.QZoneVideoView;
import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView;
import com.tencent.mobileqq.qzoneplayer.ui.common.PlayerResources;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;
import com.tencent.oskplayer.model.VideoInfo;
import com.tencent.mobileqq.qzoneplayer.model.PlayerCallBack;
import com.syteria.adapter.feedcomponent.FeedEnv;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.QZLog;

import java.util.HashMap;
import java.util.Map;

import unnamed.AlertDialogBuilder;
import unnamed.VideoPlayerFocusListener;
import unnamed.DataSourceListener;
import com.tencent.mobileqq.qzoneplayer.PlayerConfig;
import unnamed.MobileTrafficPrompt;
import unnamed.NetworkTrafficListener;
import unnamed.PlaybackResetListener;
import unnamed.PlayerBufferListener;
import unnamed.VideoPlayerActivityErrorListener;
import unnamed.PlayerInfoListener;
import unnamed.VideoLandscapeListener;
import unnamed.VideoPlayerReplayClickListener;
import com.syteria.module.feedcomponent.ui.video.FeedVideoHelper;
import com.syteria.proxy.feedcomponent.ui.VideoPlayerResources;
import unnamed.VideoPlayerEventListener;
import unnamed.VideoUrlCallback;
import unnamed.VolumePrepareListener;
import unnamed.WifiDialogContinueListener;
import unnamed.WifiDialogPauseListener;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import com.syteria.commoncode.module.windowplay.ui.QzoneVideoWindowPlayManager;

public class VideoPlayerActivity extends BaseActivity {

	/**
	 * Intent extra and saved-state key for the VideoInfo; readIntentExtras and onSaveInstanceState
	 * use the same literal rather than this constant.
	 */
	public static final String KEY_VIDEO_INFO = "key_video_info";
	private static final String LOG_TAG = "QzoneVideoPlayer";
	/**
	 * Stays -1 unless the intent carries key_feed_video_pos, whose read also defaults to -1.
	 */
	private int feedVideoPos = -1;
	private TextView trafficTipView;
	private RelativeLayout rootLayout;
	private QZoneVideoView videoView;
	private VideoInfo videoInfo;
	/**
	 * Set true in onPause and false in startPlayback; other classes read it through isPaused.
	 */
	private boolean paused;
	private long startPosition;
	/**
	 * Whether the view was playing at the last onPause. When it is false, startPlayback first
	 * disables autostart and pauses, but the network branch that follows decides the final state.
	 */
	private boolean wasPlaying;
	/**
	 * Position handed to seekTo and VideoInfo.setStartPosition. It comes from key_timestamp in the
	 * intent or the saved state, or is captured in onPause while the view is playing.
	 */
	private int seekPosition;
	private AudioManager audioManager;
	/**
	 * Stream volume captured at each onResume and written back in onPause.
	 */
	private int originalVolume;
	/**
	 * Current level of the volume ramp, raised in onHandleMessage and also set through
	 * setCurrentVolume.
	 */
	private int currentVolume;
	/**
	 * Upper bound of the volume ramp, which also sets its step size; only assigned through
	 * setMaxVolume.
	 */
	private int maxVolume;
	/**
	 * Second entry of the VideoInfo URL array, checked against the QZoneVideoLoader cache in
	 * readIntentExtras.
	 */
	private String videoUrl;
	private boolean isLoading;
	/**
	 * Volatile so that a value written through setTaskId on another thread is seen when onPause
	 * cancels that task on the current player.
	 */
	private volatile String taskId;
	/**
	 * When true, readIntentExtras treats the URL as ready without asking the cache; it changes
	 * only through setSkipCacheCheck.
	 */
	private boolean skipCacheCheck = false;
	private BusinessFeedData feedData;
	private PlayerResources playerResources = new VideoPlayerResources();
	private boolean isPlaybackComplete = false;
	private long lastPlaybackPosition = 0L;
	/**
	 * True when the second URL was found uncached and the tip view is shown instead of marking the
	 * video ready.
	 */
	private boolean isWaitingCache = false;

	public static final String KEY_TIMESTAMP = "key_timestamp";
	public static final String KEY_CONTROLLER_TIMEOUT = "key_controller_timeout";
	public static final String KEY_ORIGIN_VIDEO_SIZE = "key_origin_video_size";

	/**
	 * Built from feed data by resolvePlayInfo; startPlayback returns early while it or its
	 * segmentVideoInfo is null.
	 */
	private VideoPlayInfo videoPlayInfo = null;

	/**
	 * Callback handed to FeedEnv.playVideo in onResume when a segment URL still has to be
	 * resolved.
	 */
	private VideoUrlCallback playInfoListener = new VideoUrlCallback(this, null);

	/**
	 * Raw map that onResume checks by key (the segment URL) before requesting play info, and that
	 * startPlayback checks by value.
	 */
	private Map pendingVideos = new HashMap();

	/**
	 * Static accessors expose private state so other classes can read and set it given the
	 * activity; each setter returns the value it stored.
	 */
	public static int getOriginalVolume(VideoPlayerActivity activity)
	{
	    return activity.originalVolume;
	  }

	  public static int setCurrentVolume(VideoPlayerActivity activity, int volume)
	  {
	    activity.currentVolume = volume;
	    return volume;
	  }

	  public static long setLastPlaybackPosition(VideoPlayerActivity activity, long position)
	  {
	    activity.lastPlaybackPosition = position;
	    return position;
	  }

	

	  public static DialogInterface.OnClickListener getTrafficCancelListener(VideoPlayerActivity activity)
	  {
	    return activity.trafficCancelListener;
	  }

		public static AudioManager.OnAudioFocusChangeListener getAudioFocusListener(
				VideoPlayerActivity activity) {
			return activity.audioFocusListener;
		}

		public static AudioManager getAudioManager(VideoPlayerActivity activity)
		{
		    return activity.audioManager;
		  }

	  public static TextView getTrafficTipView(VideoPlayerActivity activity)
	  {
	    return activity.trafficTipView;
	  }

	  public static BusinessFeedData getFeedData(VideoPlayerActivity activity)
	  {
	    return activity.feedData;
	  }

	  public static QZoneVideoView getVideoView(VideoPlayerActivity activity)
	  {
	    return activity.videoView;
	  }

	  public static VideoPlayInfo getVideoPlayInfo(VideoPlayerActivity activity)
	  {
	    return activity.videoPlayInfo;
	  }

	  public static VideoInfo getVideoInfo2(VideoPlayerActivity activity)
	  {
	    return activity.videoInfo;
	  }

	  public static VideoInfo setVideoInfo(VideoPlayerActivity activity, VideoInfo info)
	  {
	    activity.videoInfo = info;
	    return info;
	  }

	  public static NetworkState.NetworkStateListener getNetworkListener(VideoPlayerActivity activity)
	  {
	    return activity.networkListener;
	  }

	  public static String getVideoUrl(VideoPlayerActivity activity)
	  {
	    return activity.videoUrl;
	  }

	  public static String setTaskId(VideoPlayerActivity activity, String id)
	  {
	    activity.taskId = id;
	    return id;
	  }

	  public static Map getPendingVideos(VideoPlayerActivity activity)
	  {
	    return activity.pendingVideos;
	  }

	public static PlayerCallBack getVideoLoadListener(VideoPlayerActivity activity)
	  {
	    return activity.videoLoadListener;
	  }

	  public static void triggerStartPlayback(VideoPlayerActivity activity)
	  {
	    activity.startPlayback();
	  }

	  public static boolean isLoading(VideoPlayerActivity activity)
	  {
	    return activity.isLoading;
	  }

	  public static boolean setPlaybackComplete(VideoPlayerActivity activity, boolean complete)
	  {
	    activity.isPlaybackComplete = complete;
	    return complete;
	  }

	  public static int getMaxVolume(VideoPlayerActivity activity)
	  {
	    return activity.maxVolume;
	  }

	  public static int setOriginalVolume(VideoPlayerActivity activity, int volume)
	  {
	    activity.originalVolume = volume;
	    return volume;
	  }

	  public static DialogInterface.OnClickListener getTrafficContinueListener(VideoPlayerActivity activity)
	  {
	    return activity.trafficContinueListener;
	  }

	  public static String getTaskId(VideoPlayerActivity activity)
	  {
	    return activity.taskId;
	  }

	  public static boolean isPaused(VideoPlayerActivity activity)
	  {
	    return activity.paused;
	  }

	  public static int getCurrentVolume(VideoPlayerActivity activity)
	  {
	    return activity.currentVolume;
	  }

	  public static boolean setSkipCacheCheck(VideoPlayerActivity activity, boolean skip)
	  {
	    activity.skipCacheCheck = skip;
	    return skip;
	  }

	  public static int setMaxVolume(VideoPlayerActivity activity, int volume)
	  {
	    activity.maxVolume = volume;
	    return volume;
	  }

	  public static boolean isPlaybackComplete(VideoPlayerActivity activity)
	  {
	    return activity.isPlaybackComplete;
	  }

	  public static int getFeedVideoPos(VideoPlayerActivity activity)
	  {
	    return activity.feedVideoPos;
	  }

	  public static boolean setLoading(VideoPlayerActivity activity, boolean loading)
	  {
	    activity.isLoading = loading;
	    return loading;
	  }

	  public static boolean isWaitingCache(VideoPlayerActivity activity)
	  {
	    return activity.isWaitingCache;
	  }

	  public static boolean setWaitingCache(VideoPlayerActivity activity, boolean waiting)
	  {
	    activity.isWaitingCache = waiting;
	    return waiting;
	  }


	/**
	 * Listener fields are created once per activity with this activity as argument; onResume
	 * attaches the media ones to each new video view, so they outlive any single view.
	 */
	private AudioManager.OnAudioFocusChangeListener audioFocusListener = new VideoPlayerFocusListener(
			this);

	private IMediaPlayer.OnPreparedListener preparedListener = new VolumePrepareListener(this);

	private IMediaPlayer.OnCompletionListener completionListener = new PlaybackResetListener(
			this);

	private IMediaPlayer.OnInfoListener infoListener = new PlayerInfoListener(this);

	private IMediaPlayer.OnErrorListener errorListener = new VideoPlayerActivityErrorListener(this);

	private QZoneVideoView.OnSetDataSourceListener setDataSourceListener = new DataSourceListener(
			this);

	private IMediaPlayer.OnVideoSizeChangedListener videoSizeListener = new PlayerBufferListener(this);

	private VideoControllerView$OnControllerEventListener controllerEventListener = new VideoLandscapeListener(
			this);

	private PlayerCallBack videoLoadListener = new VideoPlayerEventListener(
			this);

	private NetworkState.NetworkStateListener networkListener = new NetworkTrafficListener(
			this);

	public static final int MSG_PROGRESS_TICK = 2;

	/**
	 * onHandleMessage treats message 2 as one volume step, and onPause removes any pending message
	 * 2.
	 */
	public static final int MSG_VOLUME_STEP = 2;

	/**
	 * Handlers for the two buttons of the mobile-traffic dialog shown by startPlayback.
	 */
	private DialogInterface.OnClickListener trafficCancelListener = new WifiDialogPauseListener(
			this);

	private DialogInterface.OnClickListener trafficContinueListener = new WifiDialogContinueListener(
			this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Obtained before anything else, ahead of the cache check in readIntentExtras and the
		// player config read in onResume.
		QZoneVideoLoader.getInstance();
		PlayerConfig.getInstance().getLogger()
				.info("QzoneVideoPlayer", "onCreate");
		super.onCreate(savedInstanceState);
		// Needed by onResume, onPause, requestAudioFocus and the volume ramp, so it is fetched
		// before any of them can run.
		this.audioManager = ((AudioManager) getSystemService("audio"));

		// initViews must come first because readIntentExtras sets the visibility of
		// trafficTipView.
		initViews();
		readIntentExtras(savedInstanceState);
	}

	private void initViews() {
		getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN
						| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().requestFeature(1);
		setContentView(2130904371);
		this.rootLayout = ((RelativeLayout) findViewById(2131432042));
		this.trafficTipView = ((TextView) findViewById(2131433808));
		this.trafficTipView.setOnClickListener(new VideoPlayerReplayClickListener(this));
		QzoneVideoWindowPlayManager.hideWindow();
	}

	/**
	 * Prefers the video of the feed's original info over the feed's own video. Leaves
	 * videoPlayInfo unchanged when feedData is null or neither video exists.
	 */
	private void resolvePlayInfo()
	  {
	    if ((this.feedData != null) && (this.feedData.getOriginalInfo() != null) && (this.feedData.getOriginalInfo().getVideoInfo() != null))
	      this.videoPlayInfo = FeedVideoHelper.createPlayInfo(this.feedData, this.feedData.getOriginalInfo().getVideoInfo());
	    else if ((this.feedData != null) && (this.feedData.getVideoInfo() != null))
	      this.videoPlayInfo = FeedVideoHelper.createPlayInfo(this.feedData, this.feedData.getVideoInfo());
	  }

	 /**
	  * Saved state overrides the intent: a saved VideoInfo replaces the intent one, and the
	  * VideoInfo that remains gets the final seekPosition as its start position.
	  */
	 private void readIntentExtras(Bundle savedInstanceState)
	  {
	    Parcelable parcelable;
	    Intent intent = getIntent();
	    // Registered once per creation and unregistered in onDestroy.
	    PlayerConfig.getInstance().registerListener(this.videoLoadListener);
	    if (intent != null)
	    {
	      parcelable = intent.getParcelableExtra("key_video_info");
	      this.feedVideoPos = intent.getIntExtra("key_feed_video_pos", -1);
	      this.feedData = ((BusinessFeedData)ParcelableWrapper.getDataFromeIntent(intent, "key_businessfeeddata"));
	      if (parcelable instanceof VideoInfo)
	        this.videoInfo = ((VideoInfo)parcelable);
	      resolvePlayInfo();
	      // Sets a static default shared by every VideoControllerView, 5000 when the extra is
	      // missing.
	      VideoControllerView.sDefaultTimeout = intent.getIntExtra("key_controller_timeout", 5000);
	      this.seekPosition = intent.getIntExtra("key_timestamp", 0);
	    }
	    if (savedInstanceState != null)
	    {
	      parcelable = savedInstanceState.getParcelable("key_video_info");
	      if (parcelable instanceof VideoInfo)
	        this.videoInfo = ((VideoInfo)parcelable);
	    }
	    // When a bundle exists, seekPosition comes only from it and falls back to 0, not to the
	    // intent timestamp.
	    if (savedInstanceState != null)
	      this.seekPosition = savedInstanceState.getInt("key_timestamp", 0);
	    if (this.videoInfo != null)
	    {
	      this.videoInfo.setStartPosition(this.seekPosition);
	      String[] urls = this.videoInfo.getUrls();
	      // Needs at least two URLs with a non-empty second one. A one-element array, for example,
	      // only hides the tip, leaving isWaitingCache false and the state untouched.
	      if ((urls != null) && (urls.length >= 2) && (!TextUtils.isEmpty(urls[1])))
	      {
	        this.videoUrl = urls[1];
	        // An uncached URL without the skip flag shows the tip and waits; otherwise the
	        // VideoInfo state is set to 1 and the tip is hidden.
	        if ((!this.skipCacheCheck) && (!QZoneVideoLoader.getInstance().isCached(this.videoUrl)))
	        {
	          this.isWaitingCache = true;
	          this.trafficTipView.setVisibility(View.VISIBLE);
	        }
	        else
	        {
	          this.videoInfo.setState(1);
	          this.trafficTipView.setVisibility(View.GONE);
	          this.isWaitingCache = false;
	        }
	      }
	      else
	      {
	        this.trafficTipView.setVisibility(View.GONE);
	      }
	    }
	    // A new activity instance starts with no remembered playing state, so a resumed pause is
	    // not carried over from the intent.
	    this.wasPlaying = false;
	  }

	/**
	 * True only when the manager returns 1 for a request on stream 3, the same stream whose volume
	 * onPause restores and the ramp raises.
	 */
	private boolean requestAudioFocus() {
		return this.audioManager.requestAudioFocus(this.audioFocusListener, 3, 1) == 1;
	}

	@Override
	protected void onSaveInstanceState(Bundle bundle) {
		PlayerConfig.getInstance().getLogger()
				.info("QzoneVideoPlayer", "onSaveInstanceState");
		// Writes the two keys that readIntentExtras reads back from savedInstanceState.
		if (bundle != null) {
			bundle.putParcelable("key_video_info", this.videoInfo);
			// the view is released in onPause, so fall back to the position saved there
			bundle
					.putInt("key_timestamp",
							this.videoView != null ? this.videoView.getCurrentPosition()
									: (int) this.lastPlaybackPosition);
		}
		super.onSaveInstanceState(bundle);
	}

	/**
	 * Builds a new view on every resume because onPause releases and drops the previous one. Index
	 * 0 places the view beneath the root layout's other children, such as the traffic tip.
	 */
	@Override
	protected void onResume() {
		this.originalVolume = this.audioManager.getStreamVolume(3);
		this.videoView = new QZoneVideoView(this, this.playerResources,
				QZoneVideoLoader.getInstance().getPlayerConfig());
		this.videoView.setEnableToggleLandscape(true);
		this.videoView.setOnControllerEventListener(this.controllerEventListener);
		this.videoView.setOnPreparedListener(this.preparedListener);
		this.videoView.setOnCompletionListener(this.completionListener);
		this.videoView.setOnInfoListener(this.infoListener);
		this.videoView.setOnErrorListener(this.errorListener);
		this.videoView.setOnVideoSizeChangedListener(this.videoSizeListener);
		this.videoView.setEnableGesture(false);
		this.videoView.setEnableToggleLandscape(true);
		this.videoView.setOnSetDataSourceListener(this.setDataSourceListener);
		this.videoView.setEnableTopBar(true);
		this.videoView.setEnableBackButton(this, true);
		this.rootLayout.addView(this.videoView, 0);
		// Must follow addView, because updateLayoutSize edits the layout params that the view
		// receives when it is added.
		updateLayoutSize(true);
		super.onResume();
		// For orgwebsite 1 with a segment URL that is not yet a key in pendingVideos, requests
		// play info through playInfoListener instead of playing now. Otherwise startPlayback runs,
		// and it still returns early for orgwebsite 1 until the URL is a value in pendingVideos.
		if ((this.videoPlayInfo != null)
				&& (this.videoPlayInfo.orgwebsite == 1)
				&& (this.videoPlayInfo.segmentVideoInfo != null)
				&& (!this.pendingVideos
						.containsKey(this.videoPlayInfo.segmentVideoInfo
								.getUrl()))) {
			FeedEnv.getInstance().playVideo(
					this.videoPlayInfo.segmentVideoInfo.getUrl(),
					this.videoPlayInfo.videoId, null,
					this.videoPlayInfo.videoPlayScene, this.playInfoListener);
		} else {
			startPlayback();
		}
		this.videoView.setMobileTrafficPrompt(new MobileTrafficPrompt(this));
	}

	/**
	 * Tears down the view on each pause and keeps enough position state for onResume and
	 * onSaveInstanceState to continue from.
	 */
	@Override
	protected void onPause() {
		PlayerConfig.getInstance().getLogger()
				.info("QzoneVideoPlayer", "onPause");
		this.paused = true;
		if (this.videoView != null) {
			this.lastPlaybackPosition = this.videoView.getCurrentPosition();

			// Only a playing view updates seekPosition and the VideoInfo start position; a paused
			// view keeps the earlier seekPosition.
			if (this.videoView.isPlaying()) {
				this.wasPlaying = true;
				this.seekPosition = this.videoView.getCurrentPosition();
				this.videoInfo.setStartPosition(this.seekPosition);
			} else {
				this.wasPlaying = false;
			}

			this.rootLayout.removeView(this.videoView);
			// Read again after removal from the layout, so the value stored is the last one before
			// release.
			this.lastPlaybackPosition = this.videoView.getCurrentPosition();

			// Cancels the load task recorded in taskId, if any player is current.
			if (PlayerConfig.getInstance().getCurrentPlayer() != null) {
				PlayerConfig.getInstance().getCurrentPlayer()
						.cancelTask(this.taskId);
			}

			this.videoView.release();
			// The null view tells onSaveInstanceState, onConfigurationChanged and onDestroy that
			// nothing is left to use or release.
			this.videoView = null;
		}

		// Drops any queued ramp step so none runs after the next line restores the original
		// volume.
		getHandler().removeMessages(2);
		this.audioManager.setStreamVolume(3, this.originalVolume, 0);
		super.onPause();
		PlayerConfig.getInstance().getLogger()
				.info("QzoneVideoPlayer", "onPause finish");
	}

	@Override
	protected void onStop() {
		PlayerConfig.getInstance().getLogger()
				.info("QzoneVideoPlayer", "onStop");
		super.onStop();
	}

	/**
	 * Abandons focus, releases a view that still exists and removes the listeners added in
	 * readIntentExtras and startPlayback.
	 */
	@Override
	public void onDestroy() {
		PlayerConfig.getInstance().getLogger()
				.info("QzoneVideoPlayer", "onDestroy");
		QZoneVideoView localVideoView = this.videoView;
		this.audioManager.abandonAudioFocus(this.audioFocusListener);

		if (localVideoView != null) {
			localVideoView.release();
		}

		super.onDestroy();
		PlayerConfig.getInstance().unregisterListener(this.videoLoadListener);
		NetworkState.removeListener(this.networkListener);
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		PlayerConfig.getInstance().getLogger()
				.info("QzoneVideoPlayer", "onConfigurationChanged");

		// Between onPause and onResume there is no view, so nothing is resized then.
		if (this.videoView != null) {
			updateLayoutSize(true);

			// Marks the view as landscape when the new orientation equals 2, after resizing it to
			// the new display metrics.
			this.videoView.setIsLandscape(configuration.orientation == 2);
		}

		super.onConfigurationChanged(configuration);
	}

	/**
	 * Loads the VideoInfo into the view, requests audio focus, seeks, then either starts playback
	 * or, on mobile data, holds it behind a confirmation dialog.
	 */
	private void startPlayback() {
		// Returns without playing when there is no play info or segment, or for orgwebsite 1 until
		// the segment URL appears as a value in pendingVideos. For example, orgwebsite 1 with an
		// empty map returns here.
		if ((this.videoPlayInfo == null) || (this.videoPlayInfo.segmentVideoInfo == null) || (((this.videoPlayInfo.orgwebsite == 1) && (!this.pendingVideos.containsValue(this.videoPlayInfo.segmentVideoInfo.getUrl())))))
	      return;
	    if (this.videoInfo != null)
	      this.videoView.setVideoInfo(this.videoInfo, false);
	    PlayerConfig.getInstance().getLogger().info("QzoneVideoPlayer", "onResume");
	    boolean focusGranted = requestAudioFocus();
	    PlayerConfig.getInstance().getLogger().info("QzoneVideoPlayer", "requestAudioFocus " + (focusGranted ? "success" : "fail"));
	    this.paused = false;
	    if (this.videoView != null)
	    {
	      if (!this.wasPlaying)
	      {
	        this.videoView.setIsAutoStart(false);
	        this.videoView.pause();
	      }
	      // Zero means start from the beginning, so no seek is issued.
	      if (this.seekPosition != 0)
	        this.videoView.seekTo(this.seekPosition);
	      // on mobile data, hold playback and ask the user before using traffic
	      if (NetworkState.isMobile())
	      {
	        this.videoView.setIsAutoStart(false);
	        this.videoView.pause();
	        // Each text is looked up under QZoneTextSetting with built-in text passed as the third
	        // argument; the cancel label is always the literal.
	        String str1 = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "DialogTrafficTips", "流量提示");
	        String str2 = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "DialogTrafficMessage", "你正处于非WiFi环境，继续播放将会消耗流量，运营商可能会收取费用，是否继续");
	        String str3 = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "DialogTrafficContinue", "继续");
	        // The message gets a trailing newline, and the two traffic listeners handle the
	        // dialog's buttons.
	        AlertDialogBuilder.create(this, 230, str1, str2 + "\n", str3, "取消", this.trafficCancelListener, this.trafficContinueListener).show();
	      }
	      else
	      {
	        // Added only on the non-mobile path so later network changes can be reacted to during
	        // playback; removed in onDestroy.
	        NetworkState.addListener(this.networkListener);
	        this.videoView.setIsAutoStart(true);
	        this.videoView.start();
	      }
	    }
	  }

	/**
	 * true fills the display's pixel width and height. false sizes the view to 320 by 180 scaled
	 * by density and rounded by adding 0.5, so density 2.0 gives 640 by 360 pixels.
	 */
	private void updateLayoutSize(boolean fullScreen) {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		if (fullScreen) {
			ViewGroup.LayoutParams layoutParams = this.videoView
					.getLayoutParams();
			layoutParams.width = metrics.widthPixels;
			layoutParams.height = metrics.heightPixels;
			this.videoView.setLayoutParams(layoutParams);
		} else {
			ViewGroup.LayoutParams layoutParams = this.videoView
					.getLayoutParams();
			layoutParams.width = (int) (0.5D + 320.0F * metrics.density);
			layoutParams.height = (int) (0.5D + 180.0F
					* metrics.density);
			this.videoView.setLayoutParams(layoutParams);
		}
	}

	/**
	 * Each message 2 is one step of the volume ramp, which reschedules itself every 100 ms. With
	 * maxVolume 15 the step is 1, so a ramp from 5 takes 10 steps, about one second.
	 */
	@Override
	protected void onHandleMessage(Message message) {
		super.onHandleMessage(message);

		switch (message.what) {
		case 2:
			// raise the volume in steps of a tenth of the maximum until it is reached
			int i = this.maxVolume / 10;

			// Integer division gives 0 when maxVolume is below 10, so the step is raised to 1 to
			// keep the ramp moving.
			if (i < 1) {
				i = 1;
			}

			this.currentVolume += i;

			if (QZLog.isDevelopLevel()) {
				QZLog.d("QzoneVideoPlayer", 4, "currentVolume="
						+ this.currentVolume);
			}

			this.audioManager.setStreamVolume(3, this.currentVolume, 0);

			// Reschedules only while the volume is still below maxVolume, which ends the ramp.
			if (this.currentVolume < this.maxVolume)
				getHandler().sendEmptyMessageDelayed(2, 100L);
			break;
		}
	}
}
